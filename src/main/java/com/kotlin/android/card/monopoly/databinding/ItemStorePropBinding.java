/*
 * Connects the item_store_prop layout to typed references for its six views and to a
 * StorePropItemBinder data variable. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. The no-component
 * forms fill in DataBindingUtil's default component. Subclasses implement setItemBinder, which
 * stores the value in mItemBinder for getItemBinder to read.
 */
package com.kotlin.android.card.monopoly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.card.monopoly.R;
import com.kotlin.android.card.monopoly.adapter.StorePropItemBinder;
import com.kotlin.android.card.monopoly.widget.card.image.CardImageView;

public abstract class ItemStorePropBinding extends ViewDataBinding {
  @NonNull
  public final CardImageView cardImage;

  @NonNull
  public final TextView buyButton;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView toolNameText;

  @NonNull
  public final TextView priceText;

  /**
   * The current item data; it stays null until setItemBinder runs, and only the subclass assigns
   * it.
   */
  @Bindable
  protected StorePropItemBinder mItemBinder;

  /**
   * Each view parameter is stored in the field with the same name. Five of them are TextViews, so
   * a wrong argument order would compile but bind the wrong views.
   */
  protected ItemStorePropBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardImageView cardImage, TextView buyButton, TextView countText, TextView descriptionText,
      TextView toolNameText, TextView priceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardImage = cardImage;
    this.buyButton = buyButton;
    this.countText = countText;
    this.descriptionText = descriptionText;
    this.toolNameText = toolNameText;
    this.priceText = priceText;
  }

  /**
   * Supplies the default component and delegates.
   */
  @NonNull
  public static ItemStorePropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStorePropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true, the root is added to parent. A non-null parent also provides
    // the layout params for the root.
    return ViewDataBinding.<ItemStorePropBinding>inflateInternal(inflater, R.layout.item_store_prop,
        parent, attachToParent, component);
  }

  @NonNull
  public static ItemStorePropBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent via the two-argument form.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStorePropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is inflated detached, with no parent to resolve its XML layout params against.
    return ViewDataBinding.<ItemStorePropBinding>inflateInternal(inflater, R.layout.item_store_prop,
        null, false, component);
  }

  /**
   * Wraps an already inflated item_store_prop view.
   */
  public static ItemStorePropBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStorePropBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the matching binding before the cast.
    return (ItemStorePropBinding)bind(component, view, R.layout.item_store_prop);
  }

  /**
   * Set setItemBinder
   */
  public abstract void setItemBinder(@Nullable StorePropItemBinder setItemBinder);

  /**
   * Get getItemBinder
   */
  @Nullable
  public StorePropItemBinder getItemBinder() {
    // Returns the last value given to setItemBinder, possibly null.
    return mItemBinder;
  }
}
