/*
 * Binds the order_pay_mtimecard layout: a TextView under order_pay_mtimecard_add, a CheckBox under
 * order_pay_mtimecard_cb, a TextView under order_pay_mtimecard_tv and the LinearLayout root. The
 * inflate overloads build the tree and call bind. bind checks the three IDs in that order and
 * throws with the resource name of the first missing one.
 */
package com.dravenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravenix.R;

public final class OrderPayMtimecardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addTv;

  @NonNull
  public final CheckBox checkBox;

  /**
   * Holds the same object as rootView, so getRoot and this field are interchangeable, and a change
   * made through one shows through the other.
   */
  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final TextView cardTv;

  private OrderPayMtimecardBinding(@NonNull LinearLayout rootView, @NonNull TextView addTv,
      @NonNull CheckBox checkBox, @NonNull LinearLayout containerLayout,
      @NonNull TextView cardTv) {
    this.rootView = rootView;
    this.addTv = addTv;
    this.checkBox = checkBox;
    this.containerLayout = containerLayout;
    this.cardTv = cardTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderPayMtimecardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderPayMtimecardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so bind receives the layout's root; addView below does the attaching when
    // asked.
    View root = inflater.inflate(R.layout.order_pay_mtimecard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderPayMtimecardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.order_pay_mtimecard_add;
      TextView addTv = ViewBindings.findChildViewById(rootView, id);
      if (addTv == null) {
        break missingId;
      }

      id = R.id.order_pay_mtimecard_cb;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      // The root layout itself is also exposed as the container.
      LinearLayout containerLayout = (LinearLayout) rootView;

      // The container assignment above does not touch id, so a failure here still reports
      // order_pay_mtimecard_tv, and the container itself can never cause the missing-view
      // exception.
      id = R.id.order_pay_mtimecard_tv;
      TextView cardTv = ViewBindings.findChildViewById(rootView, id);
      if (cardTv == null) {
        break missingId;
      }

      return new OrderPayMtimecardBinding((LinearLayout) rootView, addTv, checkBox,
          containerLayout, cardTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
