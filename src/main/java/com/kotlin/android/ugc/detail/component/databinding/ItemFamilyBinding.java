/*
 * Abstract data binding for the item_family layout. It holds the included battle-family binding, a
 * FrameLayout and the ConstraintLayout root, plus the FamilyBinder bound to them. Every static
 * bind and inflate overload ends in ViewDataBinding's bind or inflateInternal with
 * R.layout.item_family; the overloads without a component pass DataBindingUtil's default
 * component. A subclass must supply setFamilyBinder, which stores the value that getFamilyBinder
 * reads back.
 */
package com.kotlin.android.ugc.detail.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.ugc.detail.component.R;
import com.kotlin.android.ugc.detail.component.binder.FamilyBinder;

public abstract class ItemFamilyBinding extends ViewDataBinding {
  @NonNull
  public final ViewBattleFaimlyBinding battleFamilyBinding;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ConstraintLayout rootLayout;

  @Bindable
  protected FamilyBinder mFamilyBinder;

  protected ItemFamilyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewBattleFaimlyBinding battleFamilyBinding, FrameLayout frameLayout,
      ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.battleFamilyBinding = battleFamilyBinding;
    this.frameLayout = frameLayout;
    this.rootLayout = rootLayout;
  }

  public static ItemFamilyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public abstract void setFamilyBinder(@Nullable FamilyBinder familyBinder);

  @Nullable
  public FamilyBinder getFamilyBinder() {
    return mFamilyBinder;
  }

  @Deprecated
  public static ItemFamilyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from item_family, since the result of the layout-id lookup
    // is cast to this type.
    return (ItemFamilyBinding)bind(component, view, R.layout.item_family);
  }

  @NonNull
  @Deprecated
  public static ItemFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; in both cases root supplies
    // the layout params of the inflated root.
    return ViewDataBinding.<ItemFamilyBinding>inflateInternal(inflater, R.layout.item_family, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFamilyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is not attached anywhere and gets no
    // layout params from a parent.
    return ViewDataBinding.<ItemFamilyBinding>inflateInternal(inflater, R.layout.item_family, null, false, component);
  }
}
