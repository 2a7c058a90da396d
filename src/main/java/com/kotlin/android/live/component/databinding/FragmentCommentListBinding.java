/*
 * Exposes six views of the comment list layout as typed, non-null fields and offers the usual ways
 * to get an instance: inflate builds a new view tree from R.layout.fragment_comment_list, and bind
 * wraps a tree that already exists. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads, which are the
 * only ones that call ViewDataBinding. A concrete subclass passes the view references through the
 * protected constructor, and since the fields are final they stay fixed for the life of the
 * binding.
 */
package com.kotlin.android.live.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.comment.component.widget.CommentImageLayout;
import com.kotlin.android.comment.component.widget.PublishCommentView;
import com.kotlin.android.live.component.R;
import com.kotlin.android.widget.multistate.MultiStateView;
import com.kotlin.android.widget.recycler.ScrollRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

@SuppressWarnings("unused")
public abstract class FragmentCommentListBinding extends ViewDataBinding {
  @NonNull
  public final CommentImageLayout commentImageLayout;

  @NonNull
  public final ScrollRecyclerView commentRecyclerView;

  @NonNull
  public final View shadowView;

  @NonNull
  public final MultiStateView multiStateView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final PublishCommentView publishCommentView;

  /**
   * _localFieldCount goes straight to ViewDataBinding and sets how many observable fields the
   * binding can track; FragmentCommentListBindingImpl passes 0.
   */
  protected FragmentCommentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommentImageLayout commentImageLayout, ScrollRecyclerView commentRecyclerView, View shadowView,
      MultiStateView multiStateView, SmartRefreshLayout refreshLayout,
      PublishCommentView publishCommentView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentImageLayout = commentImageLayout;
    this.commentRecyclerView = commentRecyclerView;
    this.shadowView = shadowView;
    this.multiStateView = multiStateView;
    this.refreshLayout = refreshLayout;
    this.publishCommentView = publishCommentView;
  }

  @NonNull
  public static FragmentCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, the parent supplies layout params but the
    // inflated view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCommentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("deprecation")
  public static FragmentCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCommentListBinding>inflateInternal(inflater, R.layout.fragment_comment_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("deprecation")
  public static FragmentCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned view is detached and gets no layout params
    // from a parent.
    return ViewDataBinding.<FragmentCommentListBinding>inflateInternal(inflater, R.layout.fragment_comment_list, null, false, component);
  }

  public static FragmentCommentListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  public static FragmentCommentListBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so this cast holds only while
    // R.layout.fragment_comment_list resolves to this binding class.
    return (FragmentCommentListBinding)bind(component, view, R.layout.fragment_comment_list);
  }
}
