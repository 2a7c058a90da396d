/*
 * Exposes the views of the activity_ugc_detail layout as final fields. These include two title
 * views, a video view, a close button, the article list and the comment bar. The binding also
 * holds the UgcDetailViewModel that drives the layout. The subclass constructor fills the fields
 * once from views it locates in the inflated tree, and the view model is set later through the
 * abstract setViewModel so the concrete class can flag a rebind. The static inflate and bind
 * factories all pass the layout resource to ViewDataBinding, which creates the concrete binding.
 */
package com.kotlin.android.ugc.detail.component.databinding;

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
import com.kotlin.android.ugc.detail.component.R;
import com.kotlin.android.ugc.detail.component.ui.detail.UgcDetailViewModel;
import com.kotlin.android.ugc.detail.component.ui.widget.UgcTitleView;
import com.kotlin.android.widget.multistate.MultiStateView;
import com.kotlin.android.widget.recycler.ScrollRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityUgcDetailBinding extends ViewDataBinding {
  /**
   * Shown instead of titleView when the title bar value reports an album title; the concrete
   * binding swaps the two views' visibility.
   */
  @NonNull
  public final UgcTitleView albumTitleView;

  @NonNull
  public final ScrollRecyclerView articleRv;

  @NonNull
  public final PublishCommentView barButton;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final CommentImageLayout commentImgLayout;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final MultiStateView stateView;

  /**
   * The regular title. It is visible whenever the album title is not, including when no title bar
   * value exists.
   */
  @NonNull
  public final UgcTitleView titleView;

  @NonNull
  public final BaseVideoView videoView;

  /**
   * Bindable field behind getViewModel. It is written only from the subclass's setViewModel and is
   * null until that runs.
   */
  @Bindable
  protected UgcDetailViewModel viewModel;

  /**
   * The subclass passes one observable slot, used for the title bar LiveData.
   */
  protected ActivityUgcDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UgcTitleView albumTitleView, ScrollRecyclerView articleRv, PublishCommentView barButton,
      ImageView closeIv, CommentImageLayout commentImgLayout, SmartRefreshLayout smartRefreshLayout,
      MultiStateView stateView, UgcTitleView titleView, BaseVideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.albumTitleView = albumTitleView;
    this.articleRv = articleRv;
    this.barButton = barButton;
    this.closeIv = closeIv;
    this.commentImgLayout = commentImgLayout;
    this.smartRefreshLayout = smartRefreshLayout;
    this.stateView = stateView;
    this.titleView = titleView;
    this.videoView = videoView;
  }

  /**
   * Set the view model through this method so the change is flagged for a rebind and listeners on
   * the viewModel property are notified.
   */
  public abstract void setViewModel(@Nullable UgcDetailViewModel viewModel);

  @Nullable
  public UgcDetailViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActivityUgcDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. A non-null root supplies layout params and, when attachToRoot is
    // true, also becomes the parent of the inflated tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUgcDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so no container layout params are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityUgcDetailBinding bind(@NonNull View view) {
    // Expects view to be the root of an inflated activity_ugc_detail layout; the cast in the
    // deprecated overload depends on it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUgcDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both component overloads reach inflateInternal with the fixed layout resource, so the
    // returned binding always matches activity_ugc_detail.
    return ViewDataBinding.<ActivityUgcDetailBinding>inflateInternal(inflater, R.layout.activity_ugc_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityUgcDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUgcDetailBinding>inflateInternal(inflater, R.layout.activity_ugc_detail, null, false, component);
  }

  @Deprecated
  public static ActivityUgcDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id lets the base class create or find the binding that belongs to this
    // layout on the view.
    return (ActivityUgcDetailBinding)bind(component, view, R.layout.activity_ugc_detail);
  }
}
