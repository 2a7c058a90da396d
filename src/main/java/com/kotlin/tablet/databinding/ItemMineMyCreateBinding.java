package com.kotlin.tablet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kotlin.tablet.R;
import com.kotlin.tablet.ui.mine.binder.MyCreateBinder;

/**
 * Base binding for item_mine_my_create. The generated subclass passes each view in once, and the
 * views are exposed as final fields. MyCreateBinder is the only variable.
 */
public abstract class ItemMineMyCreateBinding extends ViewDataBinding {
  /**
   * Written only by setBinder, which also marks the binding dirty and schedules a rebind.
   */
  @Bindable
  protected MyCreateBinder mBinder;

  @NonNull
  public final TextView modifyTv;

  @NonNull
  public final TextView watchTv;

  @NonNull
  public final AppCompatImageView movieBgIv;

  @NonNull
  public final AppCompatImageView moviePicIv;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView stausTv;

  @NonNull
  public final TextView videoTv;

  protected ItemMineMyCreateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView modifyTv, TextView watchTv, AppCompatImageView movieBgIv,
      AppCompatImageView moviePicIv, ConstraintLayout rootLayout, TextView stausTv,
      TextView videoTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.modifyTv = modifyTv;
    this.watchTv = watchTv;
    this.movieBgIv = movieBgIv;
    this.moviePicIv = moviePicIv;
    this.rootLayout = rootLayout;
    this.stausTv = stausTv;
    this.videoTv = videoTv;
  }

  public abstract void setBinder(@Nullable MyCreateBinder binder);

  @Nullable
  public MyCreateBinder getBinder() {
    return mBinder;
  }

  @NonNull
  public static ItemMineMyCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component fall back to the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMineMyCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemMineMyCreateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMineMyCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root. The binding is resolved from
    // this layout id.
    return ViewDataBinding.<ItemMineMyCreateBinding>inflateInternal(inflater, R.layout.item_mine_my_create, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemMineMyCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMineMyCreateBinding>inflateInternal(inflater, R.layout.item_mine_my_create, null, false, component);
  }

  @Deprecated
  public static ItemMineMyCreateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_mine_my_create.
    return (ItemMineMyCreateBinding)bind(component, view, R.layout.item_mine_my_create);
  }
}
