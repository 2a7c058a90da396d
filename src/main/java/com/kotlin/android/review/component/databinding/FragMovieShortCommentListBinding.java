/*
 * Abstract binding base for the short comment list layout. It exposes the recycler view, state
 * view and refresh layout as final fields, each set once by the subclass constructor. Every static
 * inflate method ends in inflateInternal with frag_movie_short_comment_list, and bind wraps a view
 * that is already inflated. The overloads without a component use DataBindingUtil's default
 * component.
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

public abstract class FragMovieShortCommentListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MultiStateView multiStateView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * _localFieldCount tells the base how many observable fields the subclass tracks.
   */
  protected FragMovieShortCommentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, MultiStateView multiStateView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.multiStateView = multiStateView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragMovieShortCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Shorthand that adds the default component and passes attachToRoot on unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragMovieShortCommentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragMovieShortCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates this layout and returns the binding made for it, typed as this
    // class.
    return ViewDataBinding.<FragMovieShortCommentListBinding>inflateInternal(inflater, R.layout.frag_movie_short_comment_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragMovieShortCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root is attached to no ViewGroup.
    return ViewDataBinding.<FragMovieShortCommentListBinding>inflateInternal(inflater, R.layout.frag_movie_short_comment_list, null, false, component);
  }

  public static FragMovieShortCommentListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragMovieShortCommentListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from this same layout, since the result is cast to this type.
    return (FragMovieShortCommentListBinding)bind(component, view, R.layout.frag_movie_short_comment_list);
  }
}
