/*
 * Wraps the exchange_code_item layout, a LinearLayout holding a name text view and a number text
 * view. inflate builds the tree and passes it to bind, the only caller of the private constructor.
 * bind finds both children or throws, so each binding carries non-null views. The name suggests
 * per-item use, and the three-argument inflate matches how list items are created with a parent.
 */
package com.dravenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravenix.R;

public final class ExchangeCodeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView exchangeName;

  @NonNull
  public final TextView exchangeNumber;

  private ExchangeCodeItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView exchangeName, @NonNull TextView exchangeNumber) {
    this.rootView = rootView;
    this.exchangeName = exchangeName;
    this.exchangeNumber = exchangeNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExchangeCodeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent here leaves the root without parent layout params, so its XML layout_*
    // attributes are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExchangeCodeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent given and attachToParent false, the parent is used only to build layout
    // params; the view is left unattached, which is the usual case for list items.
    View root = inflater.inflate(R.layout.exchange_code_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExchangeCodeItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and throw.
    int id;
    // exchange_name is looked up first, so if both ids are missing the message names
    // exchange_name. If only exchange_number is missing, the name view already found is discarded.
    missingId: {
      id = R.id.exchange_name;
      TextView exchangeName = ViewBindings.findChildViewById(rootView, id);
      if (exchangeName == null) {
        break missingId;
      }

      id = R.id.exchange_number;
      TextView exchangeNumber = ViewBindings.findChildViewById(rootView, id);
      if (exchangeNumber == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new ExchangeCodeItemBinding((LinearLayout) rootView, exchangeName, exchangeNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
