/*
 * Abstract data binding for the item_ugc_album_item layout. It holds the AppCompatImageView and a
 * bindable UgcAlbumItemBinder. Each static bind and inflate overload resolves through
 * ViewDataBinding with R.layout.item_ugc_album_item, and the shorter overloads fill in
 * DataBindingUtil's default component. A subclass must implement setAlbumItem; getAlbumItem
 * returns whatever that setter last stored.
 */
package com.kotlin.android.ugc.detail.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.ugc.detail.component.R;
import com.kotlin.android.ugc.detail.component.binder.UgcAlbumItemBinder;

public abstract class ItemUgcAlbumItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView albumImageView;

  @Bindable
  protected UgcAlbumItemBinder mAlbumItem;

  protected ItemUgcAlbumItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView albumImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.albumImageView = albumImageView;
  }

  public static ItemUgcAlbumItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemUgcAlbumItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public abstract void setAlbumItem(@Nullable UgcAlbumItemBinder albumItem);

  @Nullable
  public UgcAlbumItemBinder getAlbumItem() {
    return mAlbumItem;
  }

  @Deprecated
  public static ItemUgcAlbumItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_ugc_album_item.
    return (ItemUgcAlbumItemBinding)bind(component, view, R.layout.item_ugc_album_item);
  }

  @NonNull
  @Deprecated
  public static ItemUgcAlbumItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUgcAlbumItemBinding>inflateInternal(inflater, R.layout.item_ugc_album_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUgcAlbumItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUgcAlbumItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns a detached root that has no layout params from a parent.
    return ViewDataBinding.<ItemUgcAlbumItemBinding>inflateInternal(inflater, R.layout.item_ugc_album_item, null, false, component);
  }
}
