/*
 * Declares the typed handle for item_mine_my_create. The subclass's constructor fills the two
 * public view fields, and the static methods either inflate the layout or attach to an already
 * inflated view. Every overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its deprecated counterpart, which hands the layout id
 * to ViewDataBinding.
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
 * Binding for item_mine_my_create.
 */
public abstract class ItemMineMyCreateBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView mCoverIv;

  @NonNull
  public final android.widget.TextView mUpdateTimeTv;

  protected ItemMineMyCreateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView mCoverIv,
      android.widget.TextView mUpdateTimeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mCoverIv = mCoverIv;
    this.mUpdateTimeTv = mUpdateTimeTv;
  }

  @NonNull
  public static ItemMineMyCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMineMyCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root. With false, root only supplies
    // layout parameters, as with LayoutInflater.
    return ViewDataBinding.<ItemMineMyCreateBinding>inflateInternal(inflater, R.layout.item_mine_my_create, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMineMyCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMineMyCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemMineMyCreateBinding>inflateInternal(inflater, R.layout.item_mine_my_create, null, false, component);
  }

  public static ItemMineMyCreateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMineMyCreateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_mine_my_create; the layout id tells the
    // library which binding class to build for it.
    return (ItemMineMyCreateBinding)bind(component, view, R.layout.item_mine_my_create);
  }
}
