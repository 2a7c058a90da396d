/*
 * Binds the order_pay_voucher_item layout: two TextViews from btn_add and btn_reduce, a CheckBox
 * from cbox_id, a TextView from count, a LinearLayout from num_lin, and the LinearLayout root.
 * Inflate builds the tree and calls bind. bind accepts the tree only when all five IDs are found
 * beneath the root; otherwise it throws, naming the first missing ID.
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

public final class OrderPayVoucherItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names differ from their IDs: addBtn is btn_add, reduceBtn is btn_reduce, checkBox is
   * cbox_id, countTv is count and numLayout is num_lin.
   */
  @NonNull
  public final TextView addBtn;

  @NonNull
  public final TextView reduceBtn;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView countTv;

  @NonNull
  public final LinearLayout numLayout;

  /**
   * Arguments are positional with three TextViews among them; swapping addBtn and reduceBtn in
   * bind would compile and silently swap the two views.
   */
  private OrderPayVoucherItemBinding(@NonNull LinearLayout rootView, @NonNull TextView addBtn,
      @NonNull TextView reduceBtn, @NonNull CheckBox checkBox, @NonNull TextView countTv,
      @NonNull LinearLayout numLayout) {
    this.rootView = rootView;
    this.addBtn = addBtn;
    this.reduceBtn = reduceBtn;
    this.checkBox = checkBox;
    this.countTv = countTv;
    this.numLayout = numLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderPayVoucherItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderPayVoucherItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so bind receives the item's root rather than the parent; addView below
    // handles attachToParent.
    View root = inflater.inflate(R.layout.order_pay_voucher_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderPayVoucherItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run btn_add, btn_reduce, cbox_id, count, num_lin; for example, if only num_lin is
    // absent, four lookups succeed and the message names num_lin.
    missingId: {
      id = R.id.btn_add;
      TextView addBtn = ViewBindings.findChildViewById(rootView, id);
      if (addBtn == null) {
        break missingId;
      }

      id = R.id.btn_reduce;
      TextView reduceBtn = ViewBindings.findChildViewById(rootView, id);
      if (reduceBtn == null) {
        break missingId;
      }

      id = R.id.cbox_id;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.count;
      TextView countTv = ViewBindings.findChildViewById(rootView, id);
      if (countTv == null) {
        break missingId;
      }

      id = R.id.num_lin;
      LinearLayout numLayout = ViewBindings.findChildViewById(rootView, id);
      if (numLayout == null) {
        break missingId;
      }

      return new OrderPayVoucherItemBinding((LinearLayout) rootView, addBtn, reduceBtn, checkBox,
          countTv, numLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
