/*
 * Declares the view handles for the add-to-tablet dialog layout and the static entry points that
 * create them. Each inflate and bind overload without a component argument fills in
 * DataBindingUtil's default component and delegates to the deprecated overload, which hands the
 * layout resource to the data binding library. The concrete subclass that the library returns
 * performs the actual view lookup. The public final fields are set once in the constructor and
 * hold the multi-state container, the refresh layout, the list and three text views.
 */
package com.kotlin.tablet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kotlin.android.widget.multistate.MultiStateView;
import com.kotlin.tablet.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class DialogAddToTabletBinding extends ViewDataBinding {
  @NonNull
  public final MultiStateView multiStateView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView tvAddToTablet;

  @NonNull
  public final AppCompatTextView tvCreate;

  @NonNull
  public final AppCompatTextView tvFinish;

  /**
   * Subclasses pass the views in this fixed order; _localFieldCount is the number of observed
   * fields the base class tracks, which the subclass passes as zero.
   */
  protected DialogAddToTabletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MultiStateView multiStateView, SmartRefreshLayout refreshLayout, RecyclerView recyclerView,
      AppCompatTextView tvAddToTablet, AppCompatTextView tvCreate, AppCompatTextView tvFinish) {
    super(_bindingComponent, _root, _localFieldCount);
    this.multiStateView = multiStateView;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.tvAddToTablet = tvAddToTablet;
    this.tvCreate = tvCreate;
    this.tvFinish = tvFinish;
  }

  /** Inflates and binds the layout. */
  @NonNull
  public static DialogAddToTabletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /** Inflates and binds the layout. */
  @Deprecated
  @NonNull
  public static DialogAddToTabletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false the result is a detached view tree, which the
    // caller must add to a window or dialog itself.
    return ViewDataBinding.<DialogAddToTabletBinding>inflateInternal(inflater, R.layout.dialog_add_to_tablet, null, false, component);
  }

  /** Inflates and binds the layout within a parent ViewGroup. */
  @NonNull
  public static DialogAddToTabletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /** Inflates and binds the layout within a parent ViewGroup. */
  @Deprecated
  @NonNull
  public static DialogAddToTabletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<DialogAddToTabletBinding>inflateInternal(inflater, R.layout.dialog_add_to_tablet, root, attachToRoot, component);
  }

  /** Binds the root View of an inflated layout to a new instance of DialogAddToTabletBinding. */
  public static DialogAddToTabletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /** Binds the root View of an inflated layout to a new instance of DialogAddToTabletBinding. */
  @Deprecated
  public static DialogAddToTabletBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dialog_add_to_tablet layout, because the cast relies on the
    // library returning the binding class matching that layout id.
    return (DialogAddToTabletBinding)bind(component, view, R.layout.dialog_add_to_tablet);
  }
}
