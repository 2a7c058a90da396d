/*
 * Declares the typed view handles for the video detail layout and the static ways to obtain its
 * binding. The bind overloads wrap a view that is already inflated, and the inflate overloads
 * inflate activity_video_detail first. The short forms supply DataBindingUtil's default component
 * and delegate to the deprecated forms that take an explicit one. All six fields are final and set
 * only in the constructor, so a subclass must pass every view handle up when it is built.
 */
package com.kotlin.android.video.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.comment.component.widget.CommentImageLayout;
import com.kotlin.android.comment.component.widget.PublishCommentView;
import com.kotlin.android.video.component.R;
import com.kotlin.android.widget.multistate.MultiStateView;
import com.kotlin.android.widget.recycler.ScrollRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityVideoDetailBinding extends ViewDataBinding {
  @NonNull
  public final CommentImageLayout commentImgLayout;

  @NonNull
  public final ScrollRecyclerView commentRv;

  @NonNull
  public final RelativeLayout playerContainer;

  @NonNull
  public final PublishCommentView publishCommentView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final MultiStateView stateView;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track; the subclass shown
   * passes 0.
   */
  protected ActivityVideoDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommentImageLayout commentImgLayout, ScrollRecyclerView commentRv,
      RelativeLayout playerContainer, PublishCommentView publishCommentView,
      SmartRefreshLayout smartRefreshLayout, MultiStateView stateView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentImgLayout = commentImgLayout;
    this.commentRv = commentRv;
    this.playerContainer = playerContainer;
    this.publishCommentView = publishCommentView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.stateView = stateView;
  }

  public static ActivityVideoDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind finds a mapper for this layout id. The cast holds because the video
    // mapper builds an ActivityVideoDetailBindingImpl for that id once the tag matches.
    return (ActivityVideoDetailBinding)bind(component, view, R.layout.activity_video_detail);
  }

  @NonNull
  public static ActivityVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Follows LayoutInflater rules: when attachToRoot is false, root only supplies layout
    // parameters; when it is true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityVideoDetailBinding)inflateInternal(inflater, R.layout.activity_video_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view gets no layout parameters from a parent and is
    // not attached anywhere.
    return (ActivityVideoDetailBinding)inflateInternal(inflater, R.layout.activity_video_detail, null, false, component);
  }
}
