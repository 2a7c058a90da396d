/*
 * Abstract data-binding class for the comment detail screen layout, exposing its publish view,
 * recycler list, image layout, refresh container and state view as final fields. Every static bind
 * and inflate overload ends in ViewDataBinding.bind or inflateInternal with
 * R.layout.activity_comment_detail. That call goes to the registered mapper, which builds
 * ActivityCommentDetailBindingImpl after checking the root tag. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent().
 */
package com.kotlin.android.comment.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kotlin.android.comment.component.R;
import com.kotlin.android.comment.component.widget.CommentImageLayout;
import com.kotlin.android.comment.component.widget.PublishCommentView;
import com.kotlin.android.widget.multistate.MultiStateView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityCommentDetailBinding extends ViewDataBinding {
  @NonNull
  public final PublishCommentView publishCommentView;

  @NonNull
  public final RecyclerView commentDetailRecyclerView;

  @NonNull
  public final CommentImageLayout commentImageLayout;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final MultiStateView stateView;

  /**
   * Each field is set once from views the subclass has already located. _localFieldCount is the
   * number of observable fields the subclass tracks.
   */
  protected ActivityCommentDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PublishCommentView publishCommentView, RecyclerView commentDetailRecyclerView,
      CommentImageLayout commentImageLayout, SmartRefreshLayout smartRefreshLayout,
      MultiStateView stateView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.publishCommentView = publishCommentView;
    this.commentDetailRecyclerView = commentDetailRecyclerView;
    this.commentImageLayout = commentImageLayout;
    this.smartRefreshLayout = smartRefreshLayout;
    this.stateView = stateView;
  }

  public static ActivityCommentDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommentDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Through DataBinderMapperImpl, this checks the view's tag and throws if it does not match
    // this layout.
    return (ActivityCommentDetailBinding)bind(component, view, R.layout.activity_comment_detail);
  }

  @NonNull
  public static ActivityCommentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCommentDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCommentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityCommentDetailBinding)inflateInternal(inflater, R.layout.activity_comment_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityCommentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root gets no layout parameters from a container and is not
    // attached.
    return (ActivityCommentDetailBinding)inflateInternal(inflater, R.layout.activity_comment_detail, null, false, component);
  }
}
