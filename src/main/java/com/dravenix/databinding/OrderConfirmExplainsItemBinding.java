/*
 * Binds the order_confirm_explains_item layout, a LinearLayout root whose only looked-up child is
 * the explains_text TextView. The inflate overloads create the view tree and pass it to bind,
 * which throws a NullPointerException naming explains_text when that child is absent.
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

public final class OrderConfirmExplainsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView explainsText;

  private OrderConfirmExplainsItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView explainsText) {
    this.rootView = rootView;
    this.explainsText = explainsText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Creates an unattached view with no parent, so the caller is responsible for adding getRoot to
   * a container.
   */
  @NonNull
  public static OrderConfirmExplainsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderConfirmExplainsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and attaching with addView keeps root pointing at the inflated layout;
    // with attachToParent true, parent must not be null because addView is called on it.
    View root = inflater.inflate(R.layout.order_confirm_explains_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderConfirmExplainsItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.explains_text;
      TextView explainsText = ViewBindings.findChildViewById(rootView, id);
      if (explainsText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new OrderConfirmExplainsItemBinding((LinearLayout) rootView, explainsText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
