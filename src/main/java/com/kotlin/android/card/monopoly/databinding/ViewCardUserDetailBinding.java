/*
 * Gives typed access to seventeen required children of the view_card_user_detail layout, whose
 * root is a NestedScrollView. The children include a CircleImageView avatar, four SelectSuitView
 * widgets and two children kept as plain View. Either inflate overload inflates the layout and
 * passes its root to bind, and bind can also be called directly on a root inflated elsewhere. bind
 * resolves the ids one by one in a fixed order. It constructs the holder only when all seventeen
 * are found; otherwise it throws naming the first missing id.
 */
package com.kotlin.android.card.monopoly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kotlin.android.card.monopoly.R;
import com.kotlin.android.card.monopoly.widget.CircleImageView;
import com.kotlin.android.card.monopoly.widget.search.SelectSuitView;

public final class ViewCardUserDetailBinding implements ViewBinding {
    
  /**
   * Private; getRoot returns it typed as NestedScrollView, so callers can use scrolling methods
   * without a cast.
   */
  @NonNull
  private final NestedScrollView rootView;
  
  @NonNull
  public final FrameLayout avatarLayout;
  
  @NonNull
  public final CircleImageView avatarView;
  
  @NonNull
  public final ImageView closeView;
  
  @NonNull
  public final LinearLayout contentView;
  
  @NonNull
  public final TextView myStatisticsView;
  
  /**
   * Typed as plain View, as is perfectSuitView, so bind accepts any view class under these ids and
   * callers must cast to reach subclass methods.
   */
  @NonNull
  public final View onlineView;
  
  @NonNull
  public final View perfectSuitView;
  
  @NonNull
  public final TextView rankingView;
  
  /**
   * A TextView, separate from the four numbered SelectSuitView fields despite the shared name
   * prefix.
   */
  @NonNull
  public final TextView showSuitView;
  
  /**
   * First of four SelectSuitView slots bound from the ids showSuitView1 through showSuitView4.
   * They are separate fields rather than an array, so code that walks them must name all four.
   */
  @NonNull
  public final SelectSuitView showSuitView1;
  
  @NonNull
  public final SelectSuitView showSuitView2;
  
  @NonNull
  public final SelectSuitView showSuitView3;
  
  @NonNull
  public final SelectSuitView showSuitView4;
  
  @NonNull
  public final TextView signatureView;
  
  @NonNull
  public final LinearLayout suitShowLayout;
  
  @NonNull
  public final TextView suitStatisticsView;
  
  @NonNull
  public final TextView usernameView;
  
  /**
   * Only stores the references; bind has already null-checked every one.
   */
  private ViewCardUserDetailBinding(@NonNull NestedScrollView rootView,
      @NonNull FrameLayout avatarLayout, @NonNull CircleImageView avatarView,
      @NonNull ImageView closeView, @NonNull LinearLayout contentView,
      @NonNull TextView myStatisticsView, @NonNull View onlineView,
      @NonNull View perfectSuitView, @NonNull TextView rankingView,
      @NonNull TextView showSuitView, @NonNull SelectSuitView showSuitView1,
      @NonNull SelectSuitView showSuitView2, @NonNull SelectSuitView showSuitView3,
      @NonNull SelectSuitView showSuitView4, @NonNull TextView signatureView,
      @NonNull LinearLayout suitShowLayout, @NonNull TextView suitStatisticsView,
      @NonNull TextView usernameView) {
    this.rootView = rootView;
    this.avatarLayout = avatarLayout;
    this.avatarView = avatarView;
    this.closeView = closeView;
    this.contentView = contentView;
    this.myStatisticsView = myStatisticsView;
    this.onlineView = onlineView;
    this.perfectSuitView = perfectSuitView;
    this.rankingView = rankingView;
    this.showSuitView = showSuitView;
    this.showSuitView1 = showSuitView1;
    this.showSuitView2 = showSuitView2;
    this.showSuitView3 = showSuitView3;
    this.showSuitView4 = showSuitView4;
    this.signatureView = signatureView;
    this.suitShowLayout = suitShowLayout;
    this.suitStatisticsView = suitStatisticsView;
    this.usernameView = usernameView;
  }
  
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }
  
  @NonNull
  public static ViewCardUserDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Form with no parent: the root gets no layout parameters from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }
  
  @NonNull
  public static ViewCardUserDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here even when attachToParent is true; parent only supplies layout
    // parameters, and addView does the attaching, so parent must then be non-null.
    View root = inflater.inflate(R.layout.view_card_user_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  
  @NonNull
  public static ViewCardUserDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup and breaks on null, so the code after the block
    // sees the id that failed. If avatarLayout through showSuitView2 are found but showSuitView3
    // is absent, showSuitView4 and later ids are never searched, and the message names
    // showSuitView3.
    missingId: {
      id = R.id.avatarLayout;
      FrameLayout avatarLayout = ViewBindings.findChildViewById(rootView, id);
      if (avatarLayout == null) {
        break missingId;
      }

      id = R.id.avatarView;
      // findChildViewById is generic, so its result is assigned straight to CircleImageView. A
      // view of another class under this id throws ClassCastException at this assignment rather
      // than taking the null break.
      CircleImageView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.closeView;
      ImageView closeView = ViewBindings.findChildViewById(rootView, id);
      if (closeView == null) {
        break missingId;
      }

      id = R.id.contentView;
      LinearLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.myStatisticsView;
      TextView myStatisticsView = ViewBindings.findChildViewById(rootView, id);
      if (myStatisticsView == null) {
        break missingId;
      }

      id = R.id.onlineView;
      View onlineView = ViewBindings.findChildViewById(rootView, id);
      if (onlineView == null) {
        break missingId;
      }

      id = R.id.perfectSuitView;
      View perfectSuitView = ViewBindings.findChildViewById(rootView, id);
      if (perfectSuitView == null) {
        break missingId;
      }

      id = R.id.rankingView;
      TextView rankingView = ViewBindings.findChildViewById(rootView, id);
      if (rankingView == null) {
        break missingId;
      }

      id = R.id.showSuitView;
      TextView showSuitView = ViewBindings.findChildViewById(rootView, id);
      if (showSuitView == null) {
        break missingId;
      }

      id = R.id.showSuitView1;
      SelectSuitView showSuitView1 = ViewBindings.findChildViewById(rootView, id);
      if (showSuitView1 == null) {
        break missingId;
      }

      id = R.id.showSuitView2;
      SelectSuitView showSuitView2 = ViewBindings.findChildViewById(rootView, id);
      if (showSuitView2 == null) {
        break missingId;
      }

      id = R.id.showSuitView3;
      SelectSuitView showSuitView3 = ViewBindings.findChildViewById(rootView, id);
      if (showSuitView3 == null) {
        break missingId;
      }

      id = R.id.showSuitView4;
      SelectSuitView showSuitView4 = ViewBindings.findChildViewById(rootView, id);
      if (showSuitView4 == null) {
        break missingId;
      }

      id = R.id.signatureView;
      TextView signatureView = ViewBindings.findChildViewById(rootView, id);
      if (signatureView == null) {
        break missingId;
      }

      id = R.id.suitShowLayout;
      LinearLayout suitShowLayout = ViewBindings.findChildViewById(rootView, id);
      if (suitShowLayout == null) {
        break missingId;
      }

      id = R.id.suitStatisticsView;
      TextView suitStatisticsView = ViewBindings.findChildViewById(rootView, id);
      if (suitStatisticsView == null) {
        break missingId;
      }

      id = R.id.usernameView;
      TextView usernameView = ViewBindings.findChildViewById(rootView, id);
      if (usernameView == null) {
        break missingId;
      }

      // The root must be a NestedScrollView; any other root type fails at this cast after all
      // seventeen lookups have succeeded.
      return new ViewCardUserDetailBinding((NestedScrollView) rootView, avatarLayout, avatarView,
          closeView, contentView, myStatisticsView, onlineView, perfectSuitView, rankingView,
          showSuitView, showSuitView1, showSuitView2, showSuitView3, showSuitView4, signatureView,
          suitShowLayout, suitStatisticsView, usernameView);
    }
    // getResourceName turns the failing numeric id into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
