/*
 * Declares the typed view references and the bindable binder for the add-to-tablet item layout,
 * leaving setBinder to the subclass that turns a binder change into a rebind. All the static
 * inflate and bind overloads resolve to the same layout resource. The short forms supply the
 * default binding component and call the component-taking forms, which delegate to inflateInternal
 * or to the base bind with that layout.
 */
package com.kotlin.tablet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kotlin.tablet.R;
import com.kotlin.tablet.ui.add.dialog.ItemAddToTabletBinder;

public abstract class ItemAddToTabletBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox cbTablet;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatImageView ivTabletCover;

  @NonNull
  public final AppCompatImageView ivTabletImgBg;

  @NonNull
  public final AppCompatTextView tvTabletName;

  /**
   * Read by the subclass both during bindings and when the root is clicked; it is assigned through
   * setBinder, which also requests a rebind.
   */
  @Bindable
  protected ItemAddToTabletBinder binder;

  /**
   * Each view argument is stored as passed; the subclass supplies them from its mapped bindings
   * array.
   */
  protected ItemAddToTabletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox cbTablet, ConstraintLayout root, AppCompatImageView ivTabletCover,
      AppCompatImageView ivTabletImgBg, AppCompatTextView tvTabletName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbTablet = cbTablet;
    this.root = root;
    this.ivTabletCover = ivTabletCover;
    this.ivTabletImgBg = ivTabletImgBg;
    this.tvTabletName = tvTabletName;
  }

  public abstract void setBinder(@Nullable ItemAddToTabletBinder binder);

  @Nullable
  public ItemAddToTabletBinder getBinder() {
    return binder;
  }

  @NonNull
  public static ItemAddToTabletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Behaves like the four-argument form using DataBindingUtil's default component; attachToRoot
    // decides whether the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAddToTabletBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemAddToTabletBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAddToTabletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAddToTabletBinding>inflateInternal(inflater, R.layout.item_add_to_tablet, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemAddToTabletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAddToTabletBinding>inflateInternal(inflater, R.layout.item_add_to_tablet, null, false, component);
  }

  @Deprecated
  public static ItemAddToTabletBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for the given layout id, and the cast holds only if the
    // view was inflated from item_add_to_tablet.
    return (ItemAddToTabletBinding)bind(component, view, R.layout.item_add_to_tablet);
  }
}
