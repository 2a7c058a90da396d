/*
 * Declares the binding for a trailer list item. The layout's root is exposed as rootView, and a
 * bindable TrailerItem is the model. The concrete subclass implements setTrailerItem, and
 * getTrailerItem returns the last stored value. All the static inflate and bind factories resolve
 * to item_trailer_list_item through ViewDataBinding. The short forms supply DataBindingUtil's
 * default component, and the forms with no parent give a detached root.
 */
package com.kotlin.android.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.home.R;
import com.kotlin.android.home.ui.recommend.bean.TrailerItem;

public abstract class ItemTrailerListItemBinding extends ViewDataBinding {
  /**
   * A view from the layout, passed in by the subclass constructor; it is separate from getRoot,
   * which ViewDataBinding provides.
   */
  @NonNull
  public final View rootView;

  /**
   * Trailer model, set through setTrailerItem and returned unchanged by getTrailerItem.
   */
  @Bindable
  protected TrailerItem trailerItem;

  /**
   * Stores the view passed by the subclass after ViewDataBinding setup.
   */
  protected ItemTrailerListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootView = rootView;
  }

  /**
   * Implementations must store the item and request a rebind for the views to change.
   */
  public abstract void setTrailerItem(@Nullable TrailerItem trailerItem);

  @Nullable
  public TrailerItem getTrailerItem() {
    return trailerItem;
  }

  @NonNull
  public static ItemTrailerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTrailerListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTrailerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller owns adding the root.
    return ViewDataBinding.<ItemTrailerListItemBinding>inflateInternal(inflater, R.layout.item_trailer_list_item, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemTrailerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root.
    return ViewDataBinding.<ItemTrailerListItemBinding>inflateInternal(inflater, R.layout.item_trailer_list_item, root, attachToRoot, component);
  }

  /**
   * Binds a view already inflated from item_trailer_list_item.
   */
  public static ItemTrailerListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTrailerListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when the view comes from this layout.
    return (ItemTrailerListItemBinding)bind(component, view, R.layout.item_trailer_list_item);
  }
}
