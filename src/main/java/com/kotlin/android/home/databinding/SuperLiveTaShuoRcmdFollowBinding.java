/*
 * Abstract data binding for super_live_ta_shuo_rcmd_follow that keeps two FrameLayouts and a
 * follow TextView as final fields, set once by the constructor. Every factory uses
 * DataBindingUtil's default component. inflate goes through inflateInternal and bind goes through
 * the generic bind, each cast to this type.
 */
package com.kotlin.android.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.home.R;

/**
 * Binding for super_live_ta_shuo_rcmd_follow; SuperLiveTaShuoRcmdFollowBindingImpl maps its views.
 */
public abstract class SuperLiveTaShuoRcmdFollowBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout userFollowFl;

  @NonNull
  public final android.widget.TextView userFollowTv;

  @NonNull
  public final android.widget.FrameLayout userItemLayout;

  /**
   * The subclass passes the views it resolved; ViewDataBinding is initialised first, then the
   * fields are assigned.
   */
  protected SuperLiveTaShuoRcmdFollowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout userFollowFl, android.widget.TextView userFollowTv, android.widget.FrameLayout userItemLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.userFollowFl = userFollowFl;
    this.userFollowTv = userFollowTv;
    this.userItemLayout = userItemLayout;
  }

  @NonNull
  public static SuperLiveTaShuoRcmdFollowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The new view is added to root only when attachToRoot is true.
    return ViewDataBinding.<SuperLiveTaShuoRcmdFollowBinding>inflateInternal(inflater, R.layout.super_live_ta_shuo_rcmd_follow, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SuperLiveTaShuoRcmdFollowBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  public static SuperLiveTaShuoRcmdFollowBinding bind(@NonNull View view) {
    // Binds an existing view of this layout instead of inflating one; the cast narrows the generic
    // result.
    return (SuperLiveTaShuoRcmdFollowBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.super_live_ta_shuo_rcmd_follow);
  }
}
