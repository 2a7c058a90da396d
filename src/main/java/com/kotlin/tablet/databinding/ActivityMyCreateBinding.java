/*
 * Declares the base binding for the activity_my_create layout. It exposes a contribute button, a
 * bottom container, a multi-state view, a refresh layout and a RecyclerView. The inflate and bind
 * overloads all reach ViewDataBinding with this layout id, using the default component unless one
 * is passed. ActivityMyCreateBindingImpl supplies the views and applies the button's styling.
 */
package com.kotlin.tablet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kotlin.android.widget.multistate.MultiStateView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 *  我创建的影单列表页，数据绑定
 */
public abstract class ActivityMyCreateBinding extends ViewDataBinding {
  @NonNull
  public final Button contributeBtn;

  /**
   * Despite its name, this is not the binding's root view: the subclass fills it from the
   * mCreateBottomLay slot. Use getRoot() for the layout root.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final MultiStateView multiStateView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView mMyCreateRv;

  /**
   * Parameter names differ from the fields they fill: recyclerView sets mMyCreateRv and
   * createButton sets contributeBtn, so match arguments by position, not by name.
   */
  protected ActivityMyCreateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root, MultiStateView multiStateView, RecyclerView recyclerView,
      Button createButton, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.multiStateView = multiStateView;
    this.mMyCreateRv = recyclerView;
    this.contributeBtn = createButton;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static ActivityMyCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMyCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the root takes no layout params from one.
    return ViewDataBinding.<ActivityMyCreateBinding>inflateInternal(inflater, com.kotlin.tablet.R.layout.activity_my_create, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMyCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyCreateBinding>inflateInternal(inflater, com.kotlin.tablet.R.layout.activity_my_create, root, attachToRoot, component);
  }

  public static ActivityMyCreateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyCreateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the view was not inflated from activity_my_create.
    return (ActivityMyCreateBinding)bind(component, view, com.kotlin.tablet.R.layout.activity_my_create);
  }
}
