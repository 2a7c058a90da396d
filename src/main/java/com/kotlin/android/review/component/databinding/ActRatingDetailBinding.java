/*
 * Declares the binding for the act_rating_detail layout and exposes its ten views as final fields
 * assigned once in the protected constructor. These include two RecyclerViews, a SpacingTextView,
 * and several TextViews and ImageViews. Callers reach the binding through the static bind and
 * inflate overloads. Each overload forwards to ViewDataBinding.bind or inflateInternal with
 * R.layout.act_rating_detail, using DataBindingUtil's default component when none is passed. The
 * mapper checks the root tag "layout/act_rating_detail_0" before a concrete binding is made.
 */
package com.kotlin.android.review.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kotlin.android.review.component.R;
import com.kotlin.android.widget.multistate.MultiStateView;
import com.kotlin.android.widget.textview.SpacingTextView;

public abstract class ActRatingDetailBinding extends ViewDataBinding {
  @NonNull
  public final MultiStateView multiStateView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageViewSecond;

  @NonNull
  public final RecyclerView ratingRecyclerView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView scoreTextView;

  @NonNull
  public final SpacingTextView summaryTextView;

  @NonNull
  public final TextView labelTextView;

  @NonNull
  public final RecyclerView ratioRecyclerView;

  @NonNull
  public final TextView countTextView;

  /**
   * The ten views arrive in a fixed order that any subclass must follow. Swapping two arguments of
   * the same type, such as the two RecyclerViews or two of the TextViews, still compiles but binds
   * the wrong view to the field.
   */
  protected ActRatingDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MultiStateView multiStateView, ImageView imageView, ImageView imageViewSecond,
      RecyclerView ratingRecyclerView, TextView titleTextView, TextView scoreTextView,
      SpacingTextView summaryTextView, TextView labelTextView, RecyclerView ratioRecyclerView,
      TextView countTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.multiStateView = multiStateView;
    this.imageView = imageView;
    this.imageViewSecond = imageViewSecond;
    this.ratingRecyclerView = ratingRecyclerView;
    this.titleTextView = titleTextView;
    this.scoreTextView = scoreTextView;
    this.summaryTextView = summaryTextView;
    this.labelTextView = labelTextView;
    this.ratioRecyclerView = ratioRecyclerView;
    this.countTextView = countTextView;
  }

  /**
   * Uses the default component; the view must already be inflated from act_rating_detail.
   */
  public static ActRatingDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActRatingDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActRatingDetailBinding)bind(component, view, R.layout.act_rating_detail);
  }

  @NonNull
  public static ActRatingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActRatingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActRatingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing a root with attachToRoot set to true adds the inflated layout to that root.
    return (ActRatingDetailBinding)inflateInternal(inflater, R.layout.act_rating_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActRatingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The path taken by inflate(inflater): there is no parent, so nothing is attached.
    return (ActRatingDetailBinding)inflateInternal(inflater, R.layout.act_rating_detail, null, false, component);
  }
}
