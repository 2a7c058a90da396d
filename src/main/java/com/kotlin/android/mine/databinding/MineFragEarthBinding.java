/*
 * Declares the view fields for the mine_frag_earth layout: an included MineCommonPerformsBinding
 * and a RecyclerView, with no bindable variables. Every factory goes through
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id, and
 * DataBindingUtil's default component fills in when none is given.
 */
package com.kotlin.android.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kotlin.android.mine.R;

public abstract class MineFragEarthBinding extends ViewDataBinding {
  /**
   * A nested binding for an included layout rather than a single view, so the inner views are
   * reached through its own fields.
   */
  @NonNull
  public final MineCommonPerformsBinding commonPer;

  @NonNull
  public final RecyclerView tagRv;

  /**
   * Both fields are set once from objects the subclass resolved before calling this constructor.
   */
  protected MineFragEarthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MineCommonPerformsBinding commonPer, RecyclerView tagRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonPer = commonPer;
    this.tagRv = tagRv;
  }

  @NonNull
  public static MineFragEarthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineFragEarthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineFragEarthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is neither attached nor given layout params from a container.
    return ViewDataBinding.<MineFragEarthBinding>inflateInternal(inflater, R.layout.mine_frag_earth, null, false, component);
  }

  @Deprecated
  @NonNull
  public static MineFragEarthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<MineFragEarthBinding>inflateInternal(inflater, R.layout.mine_frag_earth, parent, attachToParent, component);
  }

  public static MineFragEarthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineFragEarthBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding.bind which layout the view came from, and the result is
    // cast to this type.
    return (MineFragEarthBinding)bind(component, view, R.layout.mine_frag_earth);
  }
}
