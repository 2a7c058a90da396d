/*
 * Declares the typed views of item_mine_my_collection, ImageViews ivCover and ivCertIcon and
 * TextViews tvUpdate and tvStatus, and the static ways to build a binding for that layout. Calls
 * that omit a component use DataBindingUtil's default component and reach ViewDataBinding's
 * inflateInternal or bind with this layout's id.
 */
package com.kotlin.tablet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kotlin.tablet.R;

/**
 * Binding for item_mine_my_collection.
 */
public abstract class ItemMineMyCollectionBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivCover;

  @NonNull
  public final android.widget.TextView tvUpdate;

  @NonNull
  public final android.widget.TextView tvStatus;

  @NonNull
  public final android.widget.ImageView ivCertIcon;

  /**
   * The views arrive in the order ivCover, tvUpdate, tvStatus, ivCertIcon; because two pairs share
   * a type, a subclass that swaps them still compiles but fills the wrong fields.
   */
  protected ItemMineMyCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivCover,
      android.widget.TextView tvUpdate,
      android.widget.TextView tvStatus,
      android.widget.ImageView ivCertIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.tvUpdate = tvUpdate;
    this.tvStatus = tvStatus;
    this.ivCertIcon = ivCertIcon;
  }

  @NonNull
  public static ItemMineMyCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMineMyCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMineMyCollectionBinding>inflateInternal(inflater, R.layout.item_mine_my_collection, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMineMyCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMineMyCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root to a container.
    return ViewDataBinding.<ItemMineMyCollectionBinding>inflateInternal(inflater, R.layout.item_mine_my_collection, null, false, component);
  }

  /**
   * Uses the default component, the same one the inflate overloads without a component use.
   */
  public static ItemMineMyCollectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMineMyCollectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_mine_my_collection, the layout id passed
    // here.
    return (ItemMineMyCollectionBinding)bind(component, view, R.layout.item_mine_my_collection);
  }
}
