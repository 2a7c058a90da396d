/*
 * Declares typed view fields for the media detail data-binding layout: title, app bar, collapsing
 * toolbar, video frame, audio view, refresh container, recycler list, state view, comment bar,
 * comment images and link view. The class is abstract. bind and inflate hand the layout id to the
 * data-binding base class, which creates the concrete subclass that fills these fields. Overloads
 * without a component argument pass DataBindingUtil's default component, so every path ends in a
 * deprecated variant that takes an explicit component object.
 */
package com.kotlin.android.ugc.detail.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.kotlin.android.comment.component.widget.CommentImageLayout;
import com.kotlin.android.comment.component.widget.PublishCommentView;
import com.kotlin.android.ugc.detail.component.R;
import com.kotlin.android.ugc.detail.component.ui.widget.AudioView;
import com.kotlin.android.ugc.detail.component.ui.widget.UgcLinkView;
import com.kotlin.android.ugc.detail.component.ui.widget.UgcTitleView;
import com.kotlin.android.widget.multistate.MultiStateView;
import com.kotlin.android.widget.recycler.ScrollRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityUgcMediaDetailBinding extends ViewDataBinding {
  @NonNull
  public final UgcTitleView albumTitleView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ScrollRecyclerView articleRv;

  @NonNull
  public final AudioView audioView;

  @NonNull
  public final PublishCommentView barButton;

  @NonNull
  public final CollapsingToolbarLayout collapTL;

  @NonNull
  public final CommentImageLayout commentImgLayout;

  @NonNull
  public final UgcLinkView linkView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final MultiStateView stateView;

  @NonNull
  public final FrameLayout videoFl;

  protected ActivityUgcMediaDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, UgcTitleView albumTitleView, AppBarLayout appBarLayout,
      ScrollRecyclerView articleRv, AudioView audioView, PublishCommentView barButton,
      CollapsingToolbarLayout collapTL, CommentImageLayout commentImgLayout,
      UgcLinkView linkView, SmartRefreshLayout smartRefreshLayout, MultiStateView stateView,
      FrameLayout videoFl) {
    // The base class receives the component, the root and the count of observable local fields
    // before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.albumTitleView = albumTitleView;
    this.appBarLayout = appBarLayout;
    this.articleRv = articleRv;
    this.audioView = audioView;
    this.barButton = barButton;
    this.collapTL = collapTL;
    this.commentImgLayout = commentImgLayout;
    this.linkView = linkView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.stateView = stateView;
    this.videoFl = videoFl;
  }

  /**
   * Works on a view already inflated from activity_ugc_media_detail. The base bind call is given
   * that layout id and its result is cast to this type.
   */
  public static ActivityUgcMediaDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUgcMediaDetailBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ActivityUgcMediaDetailBinding)bind(bindingComponent, view, R.layout.activity_ugc_media_detail);
  }

  @NonNull
  public static ActivityUgcMediaDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUgcMediaDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // root and attachToRoot go to inflateInternal unchanged, so the base class does any attaching.
    // The view-binding classes here instead always inflate detached and call addView themselves.
    return (ActivityUgcMediaDetailBinding)inflateInternal(inflater, R.layout.activity_ugc_media_detail, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityUgcMediaDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUgcMediaDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with false inflates a detached hierarchy whose root has no container layout
    // params.
    return (ActivityUgcMediaDetailBinding)inflateInternal(inflater, R.layout.activity_ugc_media_detail, null, false, bindingComponent);
  }
}
