/*
 * Declares the binding for the post detail screen. It exposes the layout's views as public final
 * fields and holds the bound PostDetailViewModel, which subclasses set through setViewModel. The
 * static inflate and bind factories all use R.layout.activity_post_detail with either the default
 * or a given binding component, so callers get a concrete ActivityPostDetailBindingImpl without
 * naming it.
 */
package com.kotlin.android.community.post.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kk.taurus.playerbase.widget.BaseVideoView;
import com.kotlin.android.comment.component.widget.CommentImageLayout;
import com.kotlin.android.comment.component.widget.PublishCommentView;
import com.kotlin.android.community.post.component.R;
import com.kotlin.android.community.post.component.item.ui.detail.PostDetailViewModel;
import com.kotlin.android.ugc.detail.component.ui.widget.UgcTitleView;
import com.kotlin.android.widget.multistate.MultiStateView;
import com.kotlin.android.widget.recycler.ScrollRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityPostDetailBinding extends ViewDataBinding {
  @NonNull
  public final ScrollRecyclerView articleRv;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final PublishCommentView commentView;

  @NonNull
  public final CommentImageLayout commentImgLayout;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final MultiStateView stateView;

  @NonNull
  public final UgcTitleView titleView;

  @NonNull
  public final UgcTitleView barTitleView;

  @NonNull
  public final BaseVideoView videoView;

  /**
   * Set only through setViewModel and read back by getViewModel and the subclass's
   * executeBindings.
   */
  @Bindable
  protected PostDetailViewModel mViewModel;

  /**
   * The view parameters come in a different order from the field declarations. _localFieldCount is
   * the number of observable fields the subclass tracks, which is 1 in
   * ActivityPostDetailBindingImpl.
   */
  protected ActivityPostDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UgcTitleView titleView, ScrollRecyclerView articleRv, PublishCommentView commentView,
      ImageView closeIv, CommentImageLayout commentImgLayout, SmartRefreshLayout smartRefreshLayout,
      MultiStateView stateView, UgcTitleView barTitleView, BaseVideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.articleRv = articleRv;
    this.closeIv = closeIv;
    this.commentView = commentView;
    this.commentImgLayout = commentImgLayout;
    this.smartRefreshLayout = smartRefreshLayout;
    this.stateView = stateView;
    this.titleView = titleView;
    this.barTitleView = barTitleView;
    this.videoView = videoView;
  }

  public abstract void setViewModel(@Nullable PostDetailViewModel viewModel);

  @Nullable
  public PostDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPostDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which these factories pass along whenever no explicit
    // component is given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPostDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPostDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding in one step; with attachToRoot false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ActivityPostDetailBinding>inflateInternal(inflater, R.layout.activity_post_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityPostDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPostDetailBinding>inflateInternal(inflater, R.layout.activity_post_detail, null, false, component);
  }

  public static ActivityPostDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPostDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves through the data-binding mapper, so the view's tag must be
    // "layout/activity_post_detail_0" or DataBinderMapperImpl throws.
    return (ActivityPostDetailBinding)bind(component, view, R.layout.activity_post_detail);
  }
}
