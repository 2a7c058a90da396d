/*
 * Keeps five views of the shipping address list screen: the title bar, state view, refresh layout,
 * recycler and add-address text. An instance can only come from bind, which checks the children in
 * that order and stops at the first missing one. Only a complete set reaches the private
 * constructor, so each field is non-null once built.
 */
package com.kotlin.android.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kotlin.android.mine.R;
import com.kotlin.android.widget.multistate.MultiStateView;
import com.kotlin.android.widget.titlebar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * View binding for activity_shipping_address_list.
 */
public final class ActivityShippingAddressListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final MultiStateView stateView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView addAddressView;

  private ActivityShippingAddressListBinding(@NonNull LinearLayout rootView, @NonNull TitleBar titleBar,
      @NonNull MultiStateView stateView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView recyclerView, @NonNull TextView addAddressView) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.stateView = stateView;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.addAddressView = addAddressView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShippingAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, and the caller adds the root to its own container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShippingAddressListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for layout parameters but is never asked to attach. The branch
    // below does the add.
    View root = inflater.inflate(R.layout.activity_shipping_address_list, parent, false);
    // attachToParent true needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShippingAddressListBinding bind(@NonNull View rootView) {
    int id;
    // A missing child jumps past the constructor to the error path, with id naming that child.
    missingId: {
      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      id = R.id.stateView;
      MultiStateView stateView = ViewBindings.findChildViewById(rootView, id);
      if (stateView == null) {
        break missingId;
      }
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }
      id = R.id.addAddressView;
      TextView addAddressView = ViewBindings.findChildViewById(rootView, id);
      if (addAddressView == null) {
        break missingId;
      }
      // Only reachable with all five children found. The cast assumes the root is a LinearLayout.
      return new ActivityShippingAddressListBinding((LinearLayout) rootView, titleBar, stateView,
          refreshLayout, recyclerView, addAddressView);
    }
    // If titleBar and stateView exist but refreshLayout does not, the message names the
    // refreshLayout resource, since id was last set to it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
