/*
 * Wraps the empty-address layout, whose only required child is the add-address text, so callers
 * reach it without an id lookup. inflate attaches to the parent only on request and passes the
 * root to bind.
 */
package com.kotlin.android.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kotlin.android.mine.R;

/**
 * View binding for empty_address.
 */
public final class EmptyAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addAddressView;

  private EmptyAddressBinding(@NonNull LinearLayout rootView, @NonNull TextView addAddressView) {
    this.rootView = rootView;
    this.addAddressView = addAddressView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation; the caller adds the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.empty_address, parent, false);
    // A true flag needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyAddressBinding bind(@NonNull View rootView) {
    int id = R.id.addAddressView;
    TextView addAddressView = ViewBindings.findChildViewById(rootView, id);
    // With a single child, a null lookup throws at once, naming the add-address id.
    if (addAddressView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast requires the root to be a LinearLayout; any such view with this child id passes the
    // lookup.
    return new EmptyAddressBinding((LinearLayout) rootView, addAddressView);
  }
}
