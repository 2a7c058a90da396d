/*
 * Declares the binding for the act_movie_review_list layout and exposes its refresh layout, review
 * RecyclerView and state view as final fields set once by the constructor. All the static bind and
 * inflate overloads funnel into ViewDataBinding.bind or inflateInternal with
 * R.layout.act_movie_review_list. When no component is given, they fill in DataBindingUtil's
 * default component. The concrete object is an ActMovieReviewListBindingImpl, which passes the
 * views found in the layout to the protected constructor.
 */
package com.kotlin.android.review.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kotlin.android.review.component.R;
import com.kotlin.android.widget.multistate.MultiStateView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActMovieReviewListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView movieReviewListRv;

  @NonNull
  public final MultiStateView multiStateView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Views must be passed in this order; the subclass supplies them from its bindings array.
   */
  protected ActMovieReviewListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView movieReviewListRv, MultiStateView multiStateView,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.movieReviewListRv = movieReviewListRv;
    this.multiStateView = multiStateView;
    this.refreshLayout = refreshLayout;
  }

  /**
   * Resolves the binding for a view that is already inflated; its tag must be
   * "layout/act_movie_review_list_0", or the mapper throws.
   */
  public static ActMovieReviewListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActMovieReviewListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActMovieReviewListBinding)bind(component, view, R.layout.act_movie_review_list);
  }

  @NonNull
  public static ActMovieReviewListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActMovieReviewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActMovieReviewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActMovieReviewListBinding)inflateInternal(inflater, 
        R.layout.act_movie_review_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActMovieReviewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so no parent layout params are applied.
    return (ActMovieReviewListBinding)inflateInternal(inflater, R.layout.act_movie_review_list, null, false, component);
  }
}
