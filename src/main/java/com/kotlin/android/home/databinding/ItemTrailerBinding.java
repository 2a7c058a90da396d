/*
 * Typed view holder for the item_trailer layout, exposing rootLayout, cardView, coverIv,
 * dividerView, titleTv, subtitleTv and infoTv plus a bindable RecommendTrailerItem. Each static
 * inflate and bind overload delegates to ViewDataBinding.inflateInternal or bind with
 * R.layout.item_trailer, using DataBindingUtil's default component when none is given. The
 * subclass supplies setItem, which decides how the item reaches these views.
 */
package com.kotlin.android.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.home.R;
import com.kotlin.android.home.ui.recommend.adapter.RecommendTrailerItem;

public abstract class ItemTrailerBinding extends ViewDataBinding {
  /**
   * Holds the value last given to setItem and is returned by getItem; it is null until an item is
   * set.
   */
  @Bindable
  protected RecommendTrailerItem mItem;

  /**
   * The constructor stores the seven views as passed, without any checks; a caller must pass each
   * view in this parameter order.
   */
  protected ItemTrailerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, CardView cardView, ImageView coverIv, View dividerView,
      TextView titleTv, TextView subtitleTv, TextView infoTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.cardView = cardView;
    this.coverIv = coverIv;
    this.dividerView = dividerView;
    this.titleTv = titleTv;
    this.subtitleTv = subtitleTv;
    this.infoTv = infoTv;
  }

  /**
   * The subclass implements this and is responsible for storing the item and refreshing the views.
   */
  public abstract void setItem(@Nullable RecommendTrailerItem item);

  @Nullable
  public RecommendTrailerItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemTrailerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTrailerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTrailerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This overload inflates without a parent and without attaching to one.
    return ViewDataBinding.<ItemTrailerBinding>inflateInternal(inflater, R.layout.item_trailer, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemTrailerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTrailerBinding>inflateInternal(inflater, R.layout.item_trailer, root, attachToRoot, component);
  }

  /**
   * The view must be the root of an inflated item_trailer layout, since the layout id passed on
   * selects the binding type.
   */
  public static ItemTrailerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTrailerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTrailerBinding)bind(component, view, R.layout.item_trailer);
  }

  @NonNull
  public final ImageView coverIv;

  /**
   * The divider is typed as a plain View, so any view class in the layout fits this field.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView infoTv;

  @NonNull
  public final TextView subtitleTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final CardView cardView;

  /**
   * rootLayout is held as its own field, separate from the binding's root view.
   */
  @NonNull
  public final ConstraintLayout rootLayout;
}
