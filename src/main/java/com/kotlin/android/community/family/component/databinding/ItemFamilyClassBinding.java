/*
 * Base binding type for the item_family_class layout. It exposes the name text view and the
 * selection view as public final fields and keeps a bindable FamilyClassItem, which subclasses
 * apply in setItem. Every static inflate and bind method uses that one layout id. The shorter
 * overloads fill in DataBindingUtil's default component and call the deprecated ones that take it.
 */
package com.kotlin.android.community.family.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.community.family.component.R;
import com.kotlin.android.community.family.component.ui.clazz.bean.FamilyClassItem;

public abstract class ItemFamilyClassBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameView;

  @NonNull
  public final View selectionView;

  @Bindable
  protected FamilyClassItem item;

  /**
   * _localFieldCount is handed to ViewDataBinding; the implementation passes zero, meaning no
   * observable fields are tracked.
   */
  protected ItemFamilyClassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameView, View selectionView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameView = nameView;
    this.selectionView = selectionView;
  }

  /**
   * Implementations store the item, mark it dirty and schedule a rebind. getItem returns the new
   * value at once, before the views change.
   */
  public abstract void setItem(@Nullable FamilyClassItem item);

  @Nullable
  public FamilyClassItem getItem() {
    return item;
  }

  @NonNull
  public static ItemFamilyClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFamilyClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFamilyClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_family_class and builds the matching binding. The view is
    // attached to root only when attachToRoot is true.
    return ViewDataBinding.<ItemFamilyClassBinding>inflateInternal(inflater, R.layout.item_family_class, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemFamilyClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, the inflated root's layout params are not resolved against a
    // container.
    return ViewDataBinding.<ItemFamilyClassBinding>inflateInternal(inflater, R.layout.item_family_class, null, false, component);
  }

  public static ItemFamilyClassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFamilyClassBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an item_family_class layout, because this layout id decides which
    // binding is built.
    return (ItemFamilyClassBinding)bind(component, view, R.layout.item_family_class);
  }
}
