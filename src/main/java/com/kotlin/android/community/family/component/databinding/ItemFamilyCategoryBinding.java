/*
 * Holds the single category text view of the item_family_category layout and a bindable
 * FamilyCategoryItemBinder, and offers static inflate and bind factories. The plain factories add
 * DataBindingUtil.getDefaultComponent() and call deprecated overloads. Those overloads pass
 * R.layout.item_family_category to ViewDataBinding.inflateInternal or bind. A concrete subclass
 * must implement setBinder and pass the view to the constructor.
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
import com.kotlin.android.community.family.component.ui.manage.adapter.FamilyCategoryItemBinder;

public abstract class ItemFamilyCategoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView categoryText;

  /**
   * Value returned by getBinder; it stays null until a subclass's setBinder stores one.
   */
  @Bindable
  protected FamilyCategoryItemBinder binder;

  protected ItemFamilyCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView categoryText) {
    // _localFieldCount tells the base class how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryText = categoryText;
  }

  @NonNull
  public static ItemFamilyCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public FamilyCategoryItemBinder getBinder() {
    return binder;
  }

  public abstract void setBinder(@Nullable FamilyCategoryItemBinder binder);

  @NonNull
  public static ItemFamilyCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemFamilyCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFamilyCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters; the view is added to it only when attachToRoot is true.
    return ViewDataBinding.<ItemFamilyCategoryBinding>inflateInternal(inflater, R.layout.item_family_category, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemFamilyCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFamilyCategoryBinding>inflateInternal(inflater, R.layout.item_family_category, null, false, component);
  }

  @Deprecated
  public static ItemFamilyCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that bind returns for item_family_category to this type.
    return (ItemFamilyCategoryBinding)bind(component, view, R.layout.item_family_category);
  }
}
