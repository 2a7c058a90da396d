package com.kotlin.android.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kotlin.android.mine.R;

/**
 * View binding for shipping_address_item.
 */
public final class ShippingAddressItemBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.view.View defaultView;

  @NonNull
  public final android.view.View editView;

  private ShippingAddressItemBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.view.View defaultView, @NonNull android.view.View editView) {
    this.rootView = rootView;
    this.defaultView = defaultView;
    this.editView = editView;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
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

      return new ShippingAddressItemBinding((android.widget.LinearLayout) rootView, defaultView, editView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
