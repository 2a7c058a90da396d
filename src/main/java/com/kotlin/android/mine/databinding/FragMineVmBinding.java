/*
 * Abstract data binding for the mine screen. It declares one field for each included sub-layout
 * binding, along with the header background view, the content container and the title bar, all
 * filled by a subclass constructor. The static inflate and bind overloads supply the frag_mine_vm
 * layout id and a binding component, then delegate to ViewDataBinding, which creates the binding
 * for that layout.
 */
package com.kotlin.android.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.mine.R;
import com.kotlin.android.widget.titlebar.TitleBar;

public abstract class FragMineVmBinding extends ViewDataBinding {
  /**
   * Included layouts are exposed as their own binding objects rather than as views, so their
   * children are reached through these fields.
   */
  @NonNull
  public final LayoutFragMineActivityBinding activityInc;

  @NonNull
  public final LayoutFragMineCommissionBinding commissionInc;

  @NonNull
  public final View headBgView;

  @NonNull
  public final LayoutFragMineMovieBinding movieInc;

  @NonNull
  public final LayoutFragMineOrderBinding orderInc;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final LayoutFragMineServiceBinding serviceInc;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final LayoutFragMineUserInfoBinding userInfoInc;

  @NonNull
  public final LayoutFragMineWriteCenterBinding writeCenterInc;

  /**
   * _localFieldCount is the number of observed slots the subclass tracks, passed unchanged to
   * ViewDataBinding.
   */
  protected FragMineVmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutFragMineActivityBinding activityInc, LayoutFragMineCommissionBinding commissionInc,
      View headBgView, LayoutFragMineMovieBinding movieInc, LayoutFragMineOrderBinding orderInc,
      ConstraintLayout contentLayout, LayoutFragMineServiceBinding serviceInc, TitleBar titleBar,
      LayoutFragMineUserInfoBinding userInfoInc, LayoutFragMineWriteCenterBinding writeCenterInc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityInc = activityInc;
    this.commissionInc = commissionInc;
    this.headBgView = headBgView;
    this.movieInc = movieInc;
    this.orderInc = orderInc;
    this.contentLayout = contentLayout;
    this.serviceInc = serviceInc;
    this.titleBar = titleBar;
    this.userInfoInc = userInfoInc;
    this.writeCenterInc = writeCenterInc;
  }

  @NonNull
  public static FragMineVmBinding inflate(@NonNull LayoutInflater inflater) {
    // Overloads without a component fall back to DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragMineVmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragMineVmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true, the inflated root is added to parent.
    return ViewDataBinding.<FragMineVmBinding>inflateInternal(inflater, R.layout.frag_mine_vm, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragMineVmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This overload passes no parent and does not attach.
    return ViewDataBinding.<FragMineVmBinding>inflateInternal(inflater, R.layout.frag_mine_vm, null, false, component);
  }

  public static FragMineVmBinding bind(@NonNull View view) {
    // view must be the root of a frag_mine_vm hierarchy.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragMineVmBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning a binding for this layout id.
    return (FragMineVmBinding)bind(component, view, R.layout.frag_mine_vm);
  }
}
