/*
 * Binds the rating detail sub-rating row layout to typed references for its three views: a title
 * text, a RatingView bar and a number text. The static bind and inflate overloads all lead to
 * ViewDataBinding's bind or inflateInternal with R.layout.item_rating_detail_sub_rating, and then
 * cast the result to this type. The overloads without a component argument supply
 * DataBindingUtil's default component. The three fields are final and are set once through the
 * protected constructor.
 */
package com.kotlin.android.review.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.review.component.R;
import com.kotlin.android.widget.rating.RatingView;

@SuppressWarnings("ALL")
public abstract class ItemRatingDetailSubRatingBinding extends ViewDataBinding {
  @NonNull
  public final TextView numTv;

  @NonNull
  public final RatingView progressView;

  @NonNull
  public final TextView titleTv;

  /**
   * _localFieldCount is passed unchanged to ViewDataBinding. The view arguments must arrive
   * already resolved from the inflated tree.
   */
  protected ItemRatingDetailSubRatingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView numTv, RatingView progressView, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.numTv = numTv;
    this.progressView = progressView;
    this.titleTv = titleTv;
  }

  @NonNull
  public static ItemRatingDetailSubRatingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRatingDetailSubRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRatingDetailSubRatingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that view is the root of an item_rating_detail_sub_rating layout.
    return (ItemRatingDetailSubRatingBinding)bind(component, view, R.layout.item_rating_detail_sub_rating);
  }

  @NonNull
  @Deprecated
  public static ItemRatingDetailSubRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null it supplies layout params. The view is added to root only if
    // attachToRoot is true.
    return (ItemRatingDetailSubRatingBinding)inflateInternal(inflater, R.layout.item_rating_detail_sub_rating, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRatingDetailSubRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRatingDetailSubRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view gets no container layout params until it is added
    // somewhere.
    return (ItemRatingDetailSubRatingBinding)inflateInternal(inflater, R.layout.item_rating_detail_sub_rating, null, false, component);
  }
}
