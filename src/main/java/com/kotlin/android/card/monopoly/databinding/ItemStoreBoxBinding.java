/*
 * Connects the item_store_box layout to typed references for its views and to a StoreBoxItemBinder
 * data variable. The static inflate and bind methods all end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the layout id. The no-component forms pass DataBindingUtil's default
 * component. Subclasses implement setItemBinder, which stores the value in mItemBinder for
 * getItemBinder to return.
 */
package com.kotlin.android.card.monopoly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.card.monopoly.R;
import com.kotlin.android.card.monopoly.adapter.StoreBoxItemBinder;
import com.kotlin.android.card.monopoly.widget.card.image.BoxImageView;

public abstract class ItemStoreBoxBinding extends ViewDataBinding {
  @NonNull
  public final View bottomLine;

  @NonNull
  public final ConstraintLayout boxContentArea;

  @NonNull
  public final BoxImageView boxImageView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView countdownText;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final TextView buyText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView priceText;

  /**
   * Holds the current item data; it is null until setItemBinder assigns it, and only the subclass
   * writes it.
   */
  @Bindable
  protected StoreBoxItemBinder mItemBinder;

  /**
   * Each view argument is assigned to the field of the same name. Callers must pass the views in
   * exactly this parameter order, because several share a type and a swap would still compile.
   */
  protected ItemStoreBoxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomLine, ConstraintLayout boxContentArea, BoxImageView boxImageView,
      LinearLayout contentLayout, TextView countdownText, ConstraintLayout headerLayout,
      TextView buyText, TextView descriptionText, TextView infoText, TextView nameText,
      TextView priceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLine = bottomLine;
    this.boxContentArea = boxContentArea;
    this.boxImageView = boxImageView;
    this.contentLayout = contentLayout;
    this.countdownText = countdownText;
    this.headerLayout = headerLayout;
    this.buyText = buyText;
    this.descriptionText = descriptionText;
    this.infoText = infoText;
    this.nameText = nameText;
    this.priceText = priceText;
  }

  /**
   * Uses the default binding component and otherwise behaves like the four-argument form.
   */
  @NonNull
  public static ItemStoreBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStoreBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true, the inflated root is added to parent. A non-null parent also
    // supplies the layout params for the root.
    return ViewDataBinding.<ItemStoreBoxBinding>inflateInternal(inflater, R.layout.item_store_box,
        parent, attachToParent, component);
  }

  @NonNull
  public static ItemStoreBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, through the two-argument form.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStoreBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the root's layout params from the XML have no parent to
    // resolve against, so the caller sets them when adding the view.
    return ViewDataBinding.<ItemStoreBoxBinding>inflateInternal(inflater, R.layout.item_store_box,
        null, false, component);
  }

  /**
   * Wraps a view that was already inflated from item_store_box rather than inflating a new one.
   */
  public static ItemStoreBoxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStoreBoxBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed so the binding created matches item_store_box before the cast.
    return (ItemStoreBoxBinding)bind(component, view, R.layout.item_store_box);
  }

  /**
   * Set setItemBinder
   */
  public abstract void setItemBinder(@Nullable StoreBoxItemBinder setItemBinder);

  /**
   * Get getItemBinder
   */
  @Nullable
  public StoreBoxItemBinder getItemBinder() {
    // Returns whatever setItemBinder last stored, including null.
    return mItemBinder;
  }
}
