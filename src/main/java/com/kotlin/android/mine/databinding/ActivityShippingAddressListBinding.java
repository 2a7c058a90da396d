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
 * View binding for activity_shipping_address_list.
 */
public final class ActivityShippingAddressListBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.view.View mViewModel;

  private ActivityShippingAddressListBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.view.View mViewModel) {
    this.rootView = rootView;
    this.mViewModel = mViewModel;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShippingAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShippingAddressListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_shipping_address_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShippingAddressListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.m_view_model;
      android.view.View mViewModel = ViewBindings.findChildViewById(rootView, id);
      if (mViewModel == null) {
        break missingId;
      }

      return new ActivityShippingAddressListBinding((android.widget.LinearLayout) rootView, mViewModel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
