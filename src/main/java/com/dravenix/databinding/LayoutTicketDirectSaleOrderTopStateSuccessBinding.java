/*
 * Binds the order success-state layout, a RelativeLayout root holding a QR image, a ticket code,
 * two code-block text views, one-code and multi-code LinearLayouts, a top tip and a mobile number.
 * Inflation always passes the root to bind. bind checks eight child ids in a fixed order and stops
 * at the first absent one with a NullPointerException naming it. Only when all eight are found
 * does the private constructor store them, so callers can read every field without null checks.
 */
package com.dravenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravenix.R;

public final class LayoutTicketDirectSaleOrderTopStateSuccessBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * 码块一
   */
  @NonNull
  public final TextView codeFirstTv;

  /**
   * 码块二
   */
  @NonNull
  public final TextView codeSecondTv;

  /**
   * 多码状态布局
   */
  @NonNull
  public final LinearLayout moreCodeLayout;

  /**
   * 一码状态布局
   */
  @NonNull
  public final LinearLayout oneCodeLayout;

  /**
   * 票二维码
   */
  @NonNull
  public final ImageView qrCodeIv;

  /**
   * 票码
   */
  @NonNull
  public final TextView ticketCodeTv;

  /**
   * 上方提示tip
   */
  @NonNull
  public final TextView topInfoTv;

  /**
   * 手机号
   */
  @NonNull
  public final TextView userMobileNumberTv;

  @NonNull
  public static LayoutTicketDirectSaleOrderTopStateSuccessBinding inflate(
      @NonNull LayoutInflater inflater
  ) {
    // Inflates detached: no parent, no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTicketDirectSaleOrderTopStateSuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent
  ) {
    // The parent, if any, supplies layout params only; attaching happens next, so bind sees the
    // same root either way.
    View root = inflater.inflate(R.layout.layout_ticket_direct_sale_order_top_state_success, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  private LayoutTicketDirectSaleOrderTopStateSuccessBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView codeFirstTv, @NonNull TextView codeSecondTv,
      @NonNull LinearLayout moreCodeLayout, @NonNull LinearLayout oneCodeLayout,
      @NonNull ImageView qrCodeIv, @NonNull TextView ticketCodeTv, @NonNull TextView topInfoTv,
      @NonNull TextView userMobileNumberTv) {
    this.rootView = rootView;
    this.codeFirstTv = codeFirstTv;
    this.codeSecondTv = codeSecondTv;
    this.moreCodeLayout = moreCodeLayout;
    this.oneCodeLayout = oneCodeLayout;
    this.qrCodeIv = qrCodeIv;
    this.ticketCodeTv = ticketCodeTv;
    this.topInfoTv = topInfoTv;
    this.userMobileNumberTv = userMobileNumberTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Typed as RelativeLayout, narrower than the View that ViewBinding requires.
    return rootView;
  }

  @NonNull
  public static LayoutTicketDirectSaleOrderTopStateSuccessBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Each miss breaks out with id on the view just tried. For example, if the first three are
    // found and oneCodeLayout is not, the message names the one_code_ll id.
    missingId:
    {
      id = R.id.layout_ticket_direct_sale_order_top_state_success_code_first_tv;
      TextView codeFirstTv = ViewBindings.findChildViewById(rootView, id);
      if (codeFirstTv == null) {
        break missingId;
      }

      id = R.id.layout_ticket_direct_sale_order_top_state_success_code_second_tv;
      TextView codeSecondTv = ViewBindings.findChildViewById(rootView, id);
      if (codeSecondTv == null) {
        break missingId;
      }

      id = R.id.layout_ticket_direct_sale_order_top_state_success_more_code_ll;
      // The lookup is typed by the assignment, so a view of another type under this id would throw
      // ClassCastException.
      LinearLayout moreCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (moreCodeLayout == null) {
        break missingId;
      }

      id = R.id.layout_ticket_direct_sale_order_top_state_success_one_code_ll;
      LinearLayout oneCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (oneCodeLayout == null) {
        break missingId;
      }

      // The QR image is the only ImageView looked up; the other seven children are TextViews or
      // LinearLayouts.
      id = R.id.layout_ticket_direct_sale_order_top_state_success_qr_code_iv;
      ImageView qrCodeIv = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeIv == null) {
        break missingId;
      }

      id = R.id.layout_ticket_direct_sale_order_top_state_success_ticket_code_tv;
      TextView ticketCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (ticketCodeTv == null) {
        break missingId;
      }

      id = R.id.layout_ticket_direct_sale_order_top_state_success_top_info_tv;
      TextView topInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (topInfoTv == null) {
        break missingId;
      }

      id = R.id.layout_ticket_direct_sale_order_top_state_success_user_mobile_number;
      TextView userMobileNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (userMobileNumberTv == null) {
        break missingId;
      }

      // The cast to RelativeLayout throws ClassCastException if bind is given a root of another
      // type.
      return new LayoutTicketDirectSaleOrderTopStateSuccessBinding((RelativeLayout) rootView,
          codeFirstTv, codeSecondTv, moreCodeLayout, oneCodeLayout, qrCodeIv, ticketCodeTv,
          topInfoTv, userMobileNumberTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
