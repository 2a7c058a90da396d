/*
 * Exposes the views of the activity_ugc_album layout as final fields and holds the
 * UgcAlbumViewModel that drives it. The view fields are filled once from the subclass constructor.
 * The view model is set later through the abstract setViewModel, which the concrete class
 * implements to mark the binding dirty and schedule a refresh. Instances come from the static
 * inflate and bind factories, each of which hands the layout resource to ViewDataBinding so the
 * view slots and the single observed field are wired up.
 */
package com.kotlin.android.ugc.detail.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.comment.component.widget.CommentImageLayout;
import com.kotlin.android.comment.component.widget.PublishCommentView;
import com.kotlin.android.ugc.detail.component.R;
import com.kotlin.android.ugc.detail.component.ui.album.UgcAlbumViewModel;
import com.kotlin.android.ugc.detail.component.ui.widget.UgcTitleView;
import com.kotlin.android.widget.multistate.MultiStateView;
import com.kotlin.android.widget.recycler.ScrollRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityUgcAlbumBinding extends ViewDataBinding {
  @NonNull
  public final ScrollRecyclerView albumRv;

  @NonNull
  public final PublishCommentView barButton;

  @NonNull
  public final CommentImageLayout commentImgLayout;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final MultiStateView stateView;

  @NonNull
  public final UgcTitleView titleView;

  @Bindable
  protected UgcAlbumViewModel viewModel;

  /**
   * The album layout passes one observable slot, used for the title bar LiveData read from the
   * view model.
   */
  protected ActivityUgcAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ScrollRecyclerView albumRv, PublishCommentView barButton, CommentImageLayout commentImgLayout,
      SmartRefreshLayout smartRefreshLayout, MultiStateView stateView, UgcTitleView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.albumRv = albumRv;
    this.barButton = barButton;
    this.commentImgLayout = commentImgLayout;
    this.smartRefreshLayout = smartRefreshLayout;
    this.stateView = stateView;
    this.titleView = titleView;
  }

  /**
   * Set the view model through this method rather than the field, because the implementation also
   * flags a rebind and notifies listeners of the viewModel property.
   */
  public abstract void setViewModel(@Nullable UgcAlbumViewModel viewModel);

  @Nullable
  public UgcAlbumViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActivityUgcAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component. When root is non-null it supplies layout params, and
    // attachToRoot decides whether the tree is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUgcAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    // The tree is inflated with no parent and is not attached, so it gets no layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityUgcAlbumBinding bind(@NonNull View view) {
    // Expects view to be the root of an inflated activity_ugc_album layout; the cast in the
    // deprecated overload depends on it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUgcAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here or in the overload below. The layout resource is fixed, so the
    // result is always bound to activity_ugc_album.
    return ViewDataBinding.<ActivityUgcAlbumBinding>inflateInternal(inflater, R.layout.activity_ugc_album, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityUgcAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      Object component) {
    return ViewDataBinding.<ActivityUgcAlbumBinding>inflateInternal(inflater, R.layout.activity_ugc_album, null, false, component);
  }

  @Deprecated
  public static ActivityUgcAlbumBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the base class creates or finds the binding for this specific layout
    // on the given view.
    return (ActivityUgcAlbumBinding)bind(component, view, R.layout.activity_ugc_album);
  }
}
