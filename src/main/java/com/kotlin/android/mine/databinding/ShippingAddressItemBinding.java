/*
 * Wraps a shipping_address_item row as a ViewDataBinding but fills it directly instead of through
 * deferred binding. bind resolves default_view and edit_view and builds the instance with no
 * binding component and no observed fields. setVariable then writes an address's receiver, mobile
 * and full address straight into three TextViews, finding them by id on every call. Because
 * nothing is deferred, executeBindings and invalidateAll do nothing and hasPendingBindings is
 * always false.
 */
package com.kotlin.android.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewbinding.ViewBindings;

import com.kotlin.android.app.data.entity.mine.address.UserAddress;
import com.kotlin.android.mine.BR;
import com.kotlin.android.mine.R;

/**
 * Binding for shipping_address_item: the list's holder hands the row its address as the "item"
 * variable, which fills the receiver, mobile and address texts.
 */
public final class ShippingAddressItemBinding extends ViewDataBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.view.View defaultView;

  @NonNull
  public final android.view.View editView;

  private ShippingAddressItemBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.view.View defaultView, @NonNull android.view.View editView) {
    // A null component and zero local fields mean no observables are registered, so onFieldChange
    // has nothing to respond to.
    super((Object) null, rootView, 0);
    this.rootView = rootView;
    this.defaultView = defaultView;
    this.editView = editView;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Any other id, any other type and null all return false without touching the views, since
    // instanceof is false for null.
    if (variableId != BR.item || !(variable instanceof UserAddress)) {
      return false;
    }
    // The lookups run on each call, include rootView itself, and assume all three ids exist as
    // TextViews: a missing one throws NullPointerException, and a view of another class throws
    // ClassCastException.
    UserAddress address = (UserAddress) variable;
    ((android.widget.TextView) rootView.findViewById(R.id.name_text)).setText(address.getRecUser());
    ((android.widget.TextView) rootView.findViewById(R.id.phoneNumTv)).setText(address.getMobile());
    ((android.widget.TextView) rootView.findViewById(R.id.addressTv)).setText(address.getFullAddress());
    // The text is already set when this returns, with no rebind step to wait for.
    return true;
  }

  @Override
  protected void executeBindings() {
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @Override
  public void invalidateAll() {
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @NonNull
  public static ShippingAddressItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShippingAddressItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shipping_address_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShippingAddressItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.default_view;
      android.view.View defaultView = ViewBindings.findChildViewById(rootView, id);
      if (defaultView == null) {
        break missingId;
      }

      id = R.id.edit_view;
      android.view.View editView = ViewBindings.findChildViewById(rootView, id);
      if (editView == null) {
        break missingId;
      }

      // The three text views are not resolved here; setVariable finds them later.
      return new ShippingAddressItemBinding((android.widget.LinearLayout) rootView, defaultView, editView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
