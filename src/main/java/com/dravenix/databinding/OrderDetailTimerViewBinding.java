/*
 * Binds the views of the order_detail_timer_view layout to typed, final fields. Both inflate
 * overloads build the tree from that layout and pass its root to bind. bind looks up each required
 * child by ID and calls the private constructor only when every lookup succeeds; otherwise it
 * throws with the resource name of the missing ID. Callers then reach the tree through getRoot and
 * the public fields.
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

public final class OrderDetailTimerViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnOrder;

  @NonNull
  public final TextView cancelBtn;

  /**
   * Filled from the ID pay_not_complate, so a search for the field name will not find its layout
   * entry.
   */
  @NonNull
  public final TextView payNotCompleteBtn;

  @NonNull
  public final TextView textMin;

  @NonNull
  public final TextView textSecond;

  @NonNull
  public final LinearLayout timerLayout;

  @NonNull
  public final TextView titleText;

  /**
   * Arguments are positional and mostly TextView, so their order must match the call in bind; a
   * swap still compiles but wires views to the wrong fields.
   */
  private OrderDetailTimerViewBinding(@NonNull LinearLayout rootView, @NonNull TextView btnOrder,
      @NonNull TextView cancelBtn, @NonNull TextView payNotCompleteBtn, @NonNull TextView textMin,
      @NonNull TextView textSecond, @NonNull LinearLayout timerLayout,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.btnOrder = btnOrder;
    this.cancelBtn = cancelBtn;
    this.payNotCompleteBtn = payNotCompleteBtn;
    this.textMin = textMin;
    this.textSecond = textSecond;
    this.timerLayout = timerLayout;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderDetailTimerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderDetailTimerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left false here and done by addView below, so bind always receives the
    // layout's own root; the parent still lets the inflater build the root's layout params.
    View root = inflater.inflate(R.layout.order_detail_timer_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderDetailTimerViewBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still holding the ID just searched, and lookups run in
    // alphabetical order of the ID names. Example: if btn_order is found but cancel_btn is not,
    // the message ends in cancel_btn's resource name, such as <package>:id/cancel_btn.
    missingId: {
      id = R.id.btn_order;
      TextView btnOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnOrder == null) {
        break missingId;
      }

      id = R.id.cancel_btn;
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.pay_not_complate;
      TextView payNotCompleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (payNotCompleteBtn == null) {
        break missingId;
      }

      id = R.id.textMin;
      TextView textMin = ViewBindings.findChildViewById(rootView, id);
      if (textMin == null) {
        break missingId;
      }

      id = R.id.textSecond;
      TextView textSecond = ViewBindings.findChildViewById(rootView, id);
      if (textSecond == null) {
        break missingId;
      }

      id = R.id.timer_layout;
      LinearLayout timerLayout = ViewBindings.findChildViewById(rootView, id);
      if (timerLayout == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the cast requires the root to be a
      // LinearLayout.
      return new OrderDetailTimerViewBinding((LinearLayout) rootView, btnOrder, cancelBtn,
          payNotCompleteBtn, textMin, textSecond, timerLayout, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
