/*
 * Holds typed references to the views of the article detail screen layout and to the view model
 * bound to it. It also provides static factories that inflate that layout or wrap a view already
 * inflated from it. Each inflate or bind overload without a component argument forwards to its
 * twin with the default component from DataBindingUtil. Those twins pass the layout resource to
 * the data binding library, which builds the concrete binding. The view fields are fixed by the
 * constructor, and only the view model changes afterwards, through the abstract setter.
 */
package com.kotlin.android.article.component.databinding;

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
import com.kotlin.android.article.component.R;
import com.kotlin.android.article.component.item.ui.detail.ArticleDetailViewModel;
import com.kotlin.android.comment.component.widget.CommentImageLayout;
import com.kotlin.android.comment.component.widget.PublishCommentView;
import com.kotlin.android.ugc.detail.component.ui.widget.UgcLinkView;
import com.kotlin.android.ugc.detail.component.ui.widget.UgcTitleView;
import com.kotlin.android.widget.multistate.MultiStateView;
import com.kotlin.android.widget.recycler.ScrollRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityArticleDetailBinding extends ViewDataBinding {
  @NonNull
  public final UgcTitleView bottomTitleView;

  @NonNull
  public final ScrollRecyclerView articleRv;

  @NonNull
  public final PublishCommentView barButton;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final CommentImageLayout commentImgLayout;

  @NonNull
  public final UgcLinkView linkView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final MultiStateView stateView;

  @NonNull
  public final UgcTitleView topTitleView;

  @NonNull
  public final BaseVideoView videoView;

  /**
   * Current view model, null until setViewModel is called; the concrete binding reads it on each
   * binding pass to fill the title views.
   */
  @Bindable
  protected ArticleDetailViewModel mViewModel;

  /**
   * Receives views the subclass has already located; _localFieldCount is the number of observables
   * the subclass watches and goes straight to ViewDataBinding.
   */
  protected ActivityArticleDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UgcTitleView bottomTitleView, ScrollRecyclerView articleRv, PublishCommentView barButton,
      ImageView closeIv, CommentImageLayout commentImgLayout, UgcLinkView linkView,
      SmartRefreshLayout smartRefreshLayout, MultiStateView stateView, UgcTitleView topTitleView,
      BaseVideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomTitleView = bottomTitleView;
    this.articleRv = articleRv;
    this.barButton = barButton;
    this.closeIv = closeIv;
    this.commentImgLayout = commentImgLayout;
    this.linkView = linkView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.stateView = stateView;
    this.topTitleView = topTitleView;
    this.videoView = videoView;
  }

  /**
   * Implementations store the model and mark it changed, so the views that depend on it are
   * refreshed on the next binding pass.
   */
  public abstract void setViewModel(@Nullable ArticleDetailViewModel viewModel);

  @Nullable
  public ArticleDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityArticleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent and attach flag are passed through unchanged, so attachToRoot decides whether the
    // inflated root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityArticleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return ViewDataBinding.<ActivityArticleDetailBinding>inflateInternal(inflater, R.layout.activity_article_detail, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static ActivityArticleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityArticleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // No parent is supplied, so the root comes back unattached and the caller must place it in a
    // hierarchy itself.
    return ViewDataBinding.<ActivityArticleDetailBinding>inflateInternal(inflater, R.layout.activity_article_detail, null, false, _bindingComponent);
  }

  public static ActivityArticleDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityArticleDetailBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // Assumes the view was inflated from activity_article_detail; the result is cast to this type
    // from what the library binds for that layout.
    return (ActivityArticleDetailBinding)bind(_bindingComponent, view, R.layout.activity_article_detail);
  }
}
