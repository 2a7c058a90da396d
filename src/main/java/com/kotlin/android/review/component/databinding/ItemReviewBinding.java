/*
 * Holds typed references to every view of the review list item layout. These run from the user
 * header row (avatar, name, tag spacing) and score badge to the movie poster card, title, content
 * and like and dislike counters. It also carries one bindable variable, a ReviewBinder, which the
 * concrete subclass reads both when it evaluates bindings and when it routes clicks. Instances
 * come from the static bind and inflate overloads, each resolving R.layout.item_review and casting
 * the result; overloads without a component use DataBindingUtil's default component.
 */
package com.kotlin.android.review.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import com.kotlin.android.review.component.R;
import com.kotlin.android.review.component.item.adapter.ReviewBinder;
import com.kotlin.android.widget.textview.SpacingTextView;

@SuppressWarnings("ALL")
public abstract class ItemReviewBinding extends ViewDataBinding {
  @NonNull
  public final TextView tagTv;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView dislikeCountTv;

  @NonNull
  public final CardView imgCardView;

  @NonNull
  public final ImageView moviePicIv;

  @NonNull
  public final View topBgView;

  @NonNull
  public final TextView likeCountTv;

  @NonNull
  public final View lineView;

  @NonNull
  public final ConstraintLayout likeLayout;

  @NonNull
  public final TextView movieNameTv;

  @NonNull
  public final LinearLayout scoreLayout;

  @NonNull
  public final SpacingTextView scoreTv;

  @NonNull
  public final ConstraintLayout userLayout;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView userNameTv;

  @NonNull
  public final ImageView userHeadIv;

  @NonNull
  public final Space userTagSpace;

  /**
   * Read during executeBindings and at click time. Change it through setReviewBinder so that the
   * dirty flag and the rebind request are raised; assigning the field alone does neither.
   */
  @Bindable
  protected ReviewBinder mReviewBinder;

  /**
   * The parameter order must match the subclass's super call, which takes each view from a fixed
   * bindings-array index. Several parameters share a type (TextView, ConstraintLayout, ImageView,
   * View), so reordering them would swap views without a compile error.
   */
  protected ItemReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tagTv, TextView contentTv, TextView dislikeCountTv, CardView imgCardView,
      ImageView moviePicIv, View topBgView, TextView likeCountTv, View lineView,
      ConstraintLayout likeLayout, TextView movieNameTv, LinearLayout scoreLayout,
      SpacingTextView scoreTv, ConstraintLayout userLayout, TextView titleTv, TextView userNameTv,
      ImageView userHeadIv, Space userTagSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tagTv = tagTv;
    this.contentTv = contentTv;
    this.dislikeCountTv = dislikeCountTv;
    this.imgCardView = imgCardView;
    this.moviePicIv = moviePicIv;
    this.topBgView = topBgView;
    this.likeCountTv = likeCountTv;
    this.lineView = lineView;
    this.likeLayout = likeLayout;
    this.movieNameTv = movieNameTv;
    this.scoreLayout = scoreLayout;
    this.scoreTv = scoreTv;
    this.userLayout = userLayout;
    this.titleTv = titleTv;
    this.userNameTv = userNameTv;
    this.userHeadIv = userHeadIv;
    this.userTagSpace = userTagSpace;
  }

  @NonNull
  public static ItemReviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Returns the last binder passed to setReviewBinder, or null before any has been set.
   */
  @Nullable
  public ReviewBinder getReviewBinder() {
    return mReviewBinder;
  }

  /**
   * In ItemReviewBindingImpl this stores the binder, marks it dirty and requests a rebind. Null is
   * accepted.
   */
  public abstract void setReviewBinder(@Nullable ReviewBinder binder);

  @NonNull
  @Deprecated
  public static ItemReviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an item_review layout.
    return (ItemReviewBinding)bind(component, view, R.layout.item_review);
  }

  @NonNull
  @Deprecated
  public static ItemReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params when it is non-null. The view is added to root only if
    // attachToRoot is true.
    return (ItemReviewBinding)inflateInternal(inflater, R.layout.item_review, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and leaves the view detached.
    return (ItemReviewBinding)inflateInternal(inflater, R.layout.item_review, null, false, component);
  }
}
