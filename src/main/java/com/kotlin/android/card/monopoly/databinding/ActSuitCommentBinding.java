/*
 * Exposes the views of the act_suit_comment layout: a title bar, a multi-state wrapper around a
 * refreshable recycler list, a comment publishing bar and an image strip for comments. The static
 * factories either inflate R.layout.act_suit_comment or bind an existing view. Every path ends in
 * the base class's bind or inflateInternal, and the shorter overloads supply
 * DataBindingUtil.getDefaultComponent(). Its subclass sets the six final fields once, in the
 * constructor.
 */
package com.kotlin.android.card.monopoly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.card.monopoly.R;
import com.kotlin.android.comment.component.widget.CommentImageLayout;
import com.kotlin.android.comment.component.widget.PublishCommentView;
import com.kotlin.android.widget.multistate.MultiStateView;
import com.kotlin.android.widget.recycler.ScrollRecyclerView;
import com.kotlin.android.widget.titlebar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActSuitCommentBinding extends ViewDataBinding {
  /**
   * Several field names differ from their layout ids: articleRecyclerView is articleRv,
   * commentImageLayout is commentImgLayout and titleBar is mTitle.
   */
  @NonNull
  public final ScrollRecyclerView articleRecyclerView;

  @NonNull
  public final PublishCommentView barButton;

  @NonNull
  public final CommentImageLayout commentImageLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final MultiStateView stateView;

  /**
   * Arguments are positional and must follow the order of the subclass's casts; _localFieldCount
   * is the number of observable fields the base class tracks.
   */
  protected ActSuitCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ScrollRecyclerView articleRecyclerView, PublishCommentView barButton,
      CommentImageLayout commentImageLayout, TitleBar titleBar,
      SmartRefreshLayout smartRefreshLayout, MultiStateView stateView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.articleRecyclerView = articleRecyclerView;
    this.barButton = barButton;
    this.commentImageLayout = commentImageLayout;
    this.titleBar = titleBar;
    this.smartRefreshLayout = smartRefreshLayout;
    this.stateView = stateView;
  }

  public static ActSuitCommentBinding bind(@NonNull View view) {
    // Default-component path for wrapping a view that was already inflated from act_suit_comment.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActSuitCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of this layout, since the base bind builds the binding for
    // R.layout.act_suit_comment.
    return (ActSuitCommentBinding)bind(component, view, R.layout.act_suit_comment);
  }

  @NonNull
  public static ActSuitCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActSuitCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the caller attaches the root view itself.
    return (ActSuitCommentBinding)inflateInternal(inflater, R.layout.act_suit_comment, null, false, component);
  }

  @NonNull
  public static ActSuitCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActSuitCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The parent and the attach flag go straight to inflation; with attachToParent false, parent
    // only supplies layout params for the root.
    return (ActSuitCommentBinding)inflateInternal(inflater, R.layout.act_suit_comment, parent, attachToParent, component);
  }
}
