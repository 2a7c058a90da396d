/*
 * Binds the title_bar_normal layout, a RelativeLayout root with eighteen required child views, to
 * public final fields. inflate builds the tree and always ends in bind. bind resolves the children
 * one by one in alphabetical id order, from attention to two_tilte_region, and passes them to the
 * private constructor only when every lookup succeeded. A layout that omits any of them, even one
 * a screen never touches, cannot be bound.
 */
package com.dravenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravenix.R;
import com.dravenix.mtmovie.widgets.MessageBtn;

public final class TitleBarNormalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView attention;

  /**
   * back and backIcon are distinct views, found by the separate ids back and back_icon.
   */
  @NonNull
  public final RelativeLayout back;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ImageView background;

  @NonNull
  public final TextView bottomTitle;

  @NonNull
  public final ImageButton favorite;

  /**
   * Bound from id feedbacklist, all lower case, so the field name alone does not give the id
   * spelling.
   */
  @NonNull
  public final TextView feedbackList;

  @NonNull
  public final ImageView imageSignIn;

  /**
   * Bound from id ivhead.
   */
  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final LinearLayout llSignIn;

  /**
   * Project widget type. bind hands it out as MessageBtn, so the layout must declare that class
   * for this id or the assignment throws ClassCastException.
   */
  @NonNull
  public final MessageBtn message;

  @NonNull
  public final ImageButton share;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleRedPacket;

  @NonNull
  public final TextView titleTimer;

  @NonNull
  public final TextView topTitle;

  @NonNull
  public final TextView tvSignIn;

  /**
   * Bound from id two_tilte_region, which is spelled differently from the field; renaming the id
   * in the layout also means changing R.id.two_tilte_region in bind.
   */
  @NonNull
  public final LinearLayout twoTitleRegion;

  /**
   * Private and fed only by bind, which has already checked all eighteen views.
   */
  private TitleBarNormalBinding(@NonNull RelativeLayout rootView, @NonNull TextView attention,
      @NonNull RelativeLayout back, @NonNull ImageView backIcon, @NonNull ImageView background,
      @NonNull TextView bottomTitle, @NonNull ImageButton favorite, @NonNull TextView feedbackList,
      @NonNull ImageView imageSignIn, @NonNull ImageView ivHead, @NonNull LinearLayout llSignIn,
      @NonNull MessageBtn message, @NonNull ImageButton share, @NonNull TextView title,
      @NonNull TextView titleRedPacket, @NonNull TextView titleTimer, @NonNull TextView topTitle,
      @NonNull TextView tvSignIn, @NonNull LinearLayout twoTitleRegion) {
    this.rootView = rootView;
    this.attention = attention;
    this.back = back;
    this.backIcon = backIcon;
    this.background = background;
    this.bottomTitle = bottomTitle;
    this.favorite = favorite;
    this.feedbackList = feedbackList;
    this.imageSignIn = imageSignIn;
    this.ivHead = ivHead;
    this.llSignIn = llSignIn;
    this.message = message;
    this.share = share;
    this.title = title;
    this.titleRedPacket = titleRedPacket;
    this.titleTimer = titleTimer;
    this.topTitle = topTitle;
    this.tvSignIn = tvSignIn;
    this.twoTitleRegion = twoTitleRegion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleBarNormalBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent, so the caller attaches the root later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleBarNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root for bind. The optional attach goes through
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.title_bar_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleBarNormalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step sets id before its lookup, so any break leaves id naming the view just searched.
    missingId: {
      id = R.id.attention;
      TextView attention = ViewBindings.findChildViewById(rootView, id);
      if (attention == null) {
        break missingId;
      }

      id = R.id.back;
      RelativeLayout back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.back_icon;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.background;
      ImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.bottom_title;
      TextView bottomTitle = ViewBindings.findChildViewById(rootView, id);
      if (bottomTitle == null) {
        break missingId;
      }

      id = R.id.favorite;
      ImageButton favorite = ViewBindings.findChildViewById(rootView, id);
      if (favorite == null) {
        break missingId;
      }

      // This id, ivhead and two_tilte_region are the lookups whose id does not map to the field
      // name by the usual snake-to-camel rule.
      id = R.id.feedbacklist;
      TextView feedbackList = ViewBindings.findChildViewById(rootView, id);
      if (feedbackList == null) {
        break missingId;
      }

      id = R.id.image_sign_in;
      ImageView imageSignIn = ViewBindings.findChildViewById(rootView, id);
      if (imageSignIn == null) {
        break missingId;
      }

      id = R.id.ivhead;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ll_sign_in;
      LinearLayout llSignIn = ViewBindings.findChildViewById(rootView, id);
      if (llSignIn == null) {
        break missingId;
      }

      id = R.id.message;
      MessageBtn message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.share;
      ImageButton share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_red_packet;
      TextView titleRedPacket = ViewBindings.findChildViewById(rootView, id);
      if (titleRedPacket == null) {
        break missingId;
      }

      id = R.id.title_timer;
      TextView titleTimer = ViewBindings.findChildViewById(rootView, id);
      if (titleTimer == null) {
        break missingId;
      }

      id = R.id.top_title;
      TextView topTitle = ViewBindings.findChildViewById(rootView, id);
      if (topTitle == null) {
        break missingId;
      }

      id = R.id.tv_sign_in;
      TextView tvSignIn = ViewBindings.findChildViewById(rootView, id);
      if (tvSignIn == null) {
        break missingId;
      }

      id = R.id.two_tilte_region;
      LinearLayout twoTitleRegion = ViewBindings.findChildViewById(rootView, id);
      if (twoTitleRegion == null) {
        break missingId;
      }

      // Nineteen arguments in constructor order, root first; the cast requires the layout root to
      // be a RelativeLayout.
      return new TitleBarNormalBinding((RelativeLayout) rootView, attention, back, backIcon,
          background, bottomTitle, favorite, feedbackList, imageSignIn, ivHead, llSignIn, message,
          share, title, titleRedPacket, titleTimer, topTitle, tvSignIn, twoTitleRegion);
    }
    // For example, with share and title both absent, the lookups through message succeed and share
    // breaks the block. The message names share, and title is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
