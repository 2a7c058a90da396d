/*
 * Declares the typed holder for the top-list detail screen's layout. It exposes that layout's
 * views, plus the binding of an included header layout, as final fields, and holds one bindable
 * view model. The short inflate and bind overloads pass DataBindingUtil's default component to the
 * component-taking overloads, which then inflate or bind R.layout.act_toplist_detail through
 * ViewDataBinding. The view model only reaches the views through setViewModel, which a subclass
 * must implement.
 */
package com.kotlin.android.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kotlin.android.comment.component.widget.CommentImageLayout;
import com.kotlin.android.comment.component.widget.PublishCommentView;
import com.kotlin.android.home.R;
import com.kotlin.android.home.ui.toplist.TopListDetailViewModel;
import com.kotlin.android.widget.multistate.MultiStateView;
import com.kotlin.android.widget.recycler.ScrollRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActToplistDetailBinding extends ViewDataBinding {
  @NonNull
  public final CommentImageLayout commentImgLayout;

  @NonNull
  public final MultiStateView multiStateView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ScrollRecyclerView toplistDetailCommentRv;

  @NonNull
  public final FrameLayout moreGradientLayout;

  @NonNull
  public final TextView moreText;

  @NonNull
  public final RecyclerView toplistDetailRv;

  @NonNull
  public final PublishCommentView publishCommentView;

  /**
   * This is not a View but the binding of the included header layout; the header's own data is set
   * through its setters, not through views here.
   */
  @NonNull
  public final LayoutToplistDetailHeadBinding headBinding;

  /**
   * Protected so that the subclass's setViewModel can store it; it stays null until a view model
   * is set, which is what getViewModel then returns.
   */
  @Bindable
  protected TopListDetailViewModel viewModel;

  /**
   * _localFieldCount is forwarded to ViewDataBinding as the number of observed local fields; the
   * remaining arguments are views already found in the inflated tree, stored unchanged.
   */
  protected ActToplistDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommentImageLayout commentImgLayout, MultiStateView multiStateView,
      SmartRefreshLayout refreshLayout, ScrollRecyclerView toplistDetailCommentRv,
      FrameLayout moreGradientLayout, TextView moreText, RecyclerView toplistDetailRv,
      PublishCommentView publishCommentView, LayoutToplistDetailHeadBinding headBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentImgLayout = commentImgLayout;
    this.multiStateView = multiStateView;
    this.refreshLayout = refreshLayout;
    this.toplistDetailCommentRv = toplistDetailCommentRv;
    this.moreGradientLayout = moreGradientLayout;
    this.moreText = moreText;
    this.toplistDetailRv = toplistDetailRv;
    this.publishCommentView = publishCommentView;
    this.headBinding = headBinding;
  }

  /**
   * Implementations must store the value in viewModel and schedule a rebind so the views reflect
   * it; null is allowed.
   */
  public abstract void setViewModel(@Nullable TopListDetailViewModel viewModel);

  @Nullable
  public TopListDetailViewModel getViewModel() {
    return viewModel;
  }

  /**
   * When attachToRoot is true the inflated tree is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActToplistDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the result is not attached anywhere.
   */
  @NonNull
  public static ActToplistDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view tree that was already inflated from act_toplist_detail, instead of inflating a
   * new one.
   */
  public static ActToplistDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActToplistDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here, so the layout id is fixed to act_toplist_detail.
    return ViewDataBinding.<ActToplistDetailBinding>inflateInternal(inflater, R.layout.act_toplist_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActToplistDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActToplistDetailBinding>inflateInternal(inflater, R.layout.act_toplist_detail, null, false, component);
  }

  @Deprecated
  public static ActToplistDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view really came from act_toplist_detail; the base bind call picks the
    // binding class by that layout id.
    return (ActToplistDetailBinding)bind(component, view, R.layout.act_toplist_detail);
  }
}
