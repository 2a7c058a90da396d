/*
 * Base binding type for the item_community_post layout. It keeps a final reference to each named
 * view of that layout, one bindable CommunityPostBinder, and static entry points that either
 * inflate the layout or attach to a view that is already inflated. The views arrive through the
 * constructor from a concrete subclass, which also implements setBinder and pushes the binder's
 * data into the views. The inflate and bind overloads without a component argument pass
 * DataBindingUtil's default component to the overloads that take one. Those overloads then call
 * into ViewDataBinding with R.layout.item_community_post.
 */
package com.kotlin.android.community.post.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.community.post.component.R;
import com.kotlin.android.community.post.component.item.adapter.CommunityPostBinder;
import com.kotlin.android.widget.textview.SpacingTextView;

/**
 * Abstract because setBinder and all binding logic live in the subclass; callers work through this
 * type and the view fields it exposes.
 */
public abstract class ItemCommunityPostBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionTextView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView avatarView;

  @NonNull
  public final TextView familyNameText;

  @NonNull
  public final TextView familyTagText;

  @NonNull
  public final CardView imageCardView;

  @NonNull
  public final TextView nameTextOne;

  @NonNull
  public final TextView nameTextTwo;

  @NonNull
  public final TextView nameTextThree;

  @NonNull
  public final TextView nameTextFour;

  @NonNull
  public final ImageView imageViewOne;

  @NonNull
  public final ImageView imageViewTwo;

  @NonNull
  public final ImageView imageViewThree;

  @NonNull
  public final ImageView imageViewFour;

  @NonNull
  public final ImageView imageViewFive;

  @NonNull
  public final ImageView imageViewSix;

  @NonNull
  public final ImageView imageViewSeven;

  @NonNull
  public final TextView imageMoreText;

  @NonNull
  public final TextView likeCountText;

  @NonNull
  public final FrameLayout mediaFrameLayout;

  @NonNull
  public final TextView movieBtnText;

  @NonNull
  public final CardView movieCardView;

  @NonNull
  public final ImageView moviePicView;

  @NonNull
  public final ConstraintLayout movieInfoLayout;

  @NonNull
  public final TextView movieTagText;

  /**
   * Typed as SpacingTextView rather than a plain TextView, so code using this field gets that
   * widget type without a cast.
   */
  @NonNull
  public final SpacingTextView contentText;

  @NonNull
  public final TextView movieNameText;

  @NonNull
  public final TextView movieReleaseText;

  @NonNull
  public final TextView movieTypeText;

  @NonNull
  public final TextView publishDateText;

  @NonNull
  public final ConstraintLayout battleLayout;

  @NonNull
  public final ImageView pictureIconView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView userNameText;

  @NonNull
  public final ImageView userPicView;

  /**
   * This is the binding of the included battle panel layout, not a View. It has its own binder and
   * pending bindings, which the subclass drives from this binding's binder.
   */
  @NonNull
  public final ViewCommunityPostBattlePanelBinding battlePanelBinding;

  @NonNull
  public final Space textSpace;

  @NonNull
  public final Space userTagSpace;

  /**
   * Current data source for the item. It is null until setBinder is called and may be set back to
   * null. It is protected so the subclass's setBinder can write it, while outside code reads it
   * through getBinder.
   */
  @Bindable
  protected CommunityPostBinder binder;

  /**
   * Only stores the given views. Each argument must already be the matching view from this
   * layout's hierarchy, because the fields are final and are never looked up again.
   * _localFieldCount tells the ViewDataBinding base how many observable local fields this binding
   * tracks.
   */
  protected ItemCommunityPostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actionTextView, LinearLayout contentLayout, ImageView avatarView,
      TextView familyNameText, TextView familyTagText, CardView imageCardView,
      TextView nameTextOne, TextView nameTextTwo, TextView nameTextThree, TextView nameTextFour,
      ImageView imageViewOne, ImageView imageViewTwo, ImageView imageViewThree,
      ImageView imageViewFour, ImageView imageViewFive, ImageView imageViewSix,
      ImageView imageViewSeven, TextView imageMoreText, TextView likeCountText,
      FrameLayout mediaFrameLayout, TextView movieBtnText, CardView movieCardView,
      ImageView moviePicView, ConstraintLayout movieInfoLayout, TextView movieTagText,
      SpacingTextView contentText, TextView movieNameText, TextView movieReleaseText,
      TextView movieTypeText, TextView publishDateText, ConstraintLayout battleLayout,
      ImageView pictureIconView, TextView titleTextView, TextView userNameText,
      ImageView userPicView, ViewCommunityPostBattlePanelBinding battlePanelBinding,
      Space textSpace, Space userTagSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionTextView = actionTextView;
    this.contentLayout = contentLayout;
    this.avatarView = avatarView;
    this.familyNameText = familyNameText;
    this.familyTagText = familyTagText;
    this.imageCardView = imageCardView;
    this.nameTextOne = nameTextOne;
    this.nameTextTwo = nameTextTwo;
    this.nameTextThree = nameTextThree;
    this.nameTextFour = nameTextFour;
    this.imageViewOne = imageViewOne;
    this.imageViewTwo = imageViewTwo;
    this.imageViewThree = imageViewThree;
    this.imageViewFour = imageViewFour;
    this.imageViewFive = imageViewFive;
    this.imageViewSix = imageViewSix;
    this.imageViewSeven = imageViewSeven;
    this.imageMoreText = imageMoreText;
    this.likeCountText = likeCountText;
    this.mediaFrameLayout = mediaFrameLayout;
    this.movieBtnText = movieBtnText;
    this.movieCardView = movieCardView;
    this.moviePicView = moviePicView;
    this.movieInfoLayout = movieInfoLayout;
    this.movieTagText = movieTagText;
    this.contentText = contentText;
    this.movieNameText = movieNameText;
    this.movieReleaseText = movieReleaseText;
    this.movieTypeText = movieTypeText;
    this.publishDateText = publishDateText;
    this.battleLayout = battleLayout;
    this.pictureIconView = pictureIconView;
    this.titleTextView = titleTextView;
    this.userNameText = userNameText;
    this.userPicView = userPicView;
    this.battlePanelBinding = battlePanelBinding;
    this.textSpace = textSpace;
    this.userTagSpace = userTagSpace;
  }

  /**
   * The subclass implementation stores the binder, marks the binding dirty and requests a rebind.
   * The views therefore update on the next binding pass, not inside this call.
   */
  public abstract void setBinder(@Nullable CommunityPostBinder binder);

  @Nullable
  public CommunityPostBinder getBinder() {
    return binder;
  }

  /**
   * Inflates item_community_post and uses parent as the layout parent. When attachToParent is
   * false, the root is returned unattached and the caller must add it.
   */
  @NonNull
  public static ItemCommunityPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument inflate, but with an explicit binding component, which may be null.
   */
  @Deprecated
  @NonNull
  public static ItemCommunityPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemCommunityPostBinding>inflateInternal(inflater, R.layout.item_community_post, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent and without attaching. The root's layout params are not taken from any
   * container, and the caller must place it in a hierarchy.
   */
  @NonNull
  public static ItemCommunityPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCommunityPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCommunityPostBinding>inflateInternal(inflater, R.layout.item_community_post, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_community_post, using the default component, instead
   * of inflating a new one.
   */
  public static ItemCommunityPostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommunityPostBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning the binding class for R.layout.item_community_post,
    // so view should be the root of that layout.
    return (ItemCommunityPostBinding)bind(component, view, R.layout.item_community_post);
  }
}
