/*
 * Binds the order_detail_exchangecode_view layout, a LinearLayout root with twelve required
 * children: five TextViews, two ImageViews, a ConstraintLayout, a plain View, two nested
 * LinearLayouts and a MyListView. Both inflate overloads inflate the layout and route it through
 * bind, which looks each child up in a fixed order and builds the binding only when all twelve
 * were found. The resulting object keeps only final references, so callers reach those views
 * through it while getRoot supplies the top view to display.
 */
package com.dravenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravenix.R;
import com.dravenix.bussiness.ticket.movie.widget.MyListView;

public final class OrderDetailExchangecodeViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyListView exchangeMore;

  @NonNull
  public final TextView exchangeTips;

  @NonNull
  public final ImageView layoutTicketDirectSaleOrderTopStateSuccessQrCodeIv;

  @NonNull
  public final ImageView mOrderStatusIv;

  @NonNull
  public final ConstraintLayout mQrCodeCl;

  /**
   * Typed only as View, so this reference offers no widget-specific methods.
   */
  @NonNull
  public final View mQrCodeCoverView;

  @NonNull
  public final LinearLayout oldExchangeStyle;

  @NonNull
  public final LinearLayout onlyOneLayout;

  @NonNull
  public final TextView sentExchangeCode;

  @NonNull
  public final TextView telPhoneTv;

  @NonNull
  public final TextView ticketCodeTv;

  @NonNull
  public final TextView ticketNameTv;

  /**
   * Called only from bind with every argument already checked against null, so all twelve public
   * fields are non-null for the object's lifetime.
   */
  private OrderDetailExchangecodeViewBinding(@NonNull LinearLayout rootView,
      @NonNull MyListView exchangeMore, @NonNull TextView exchangeTips,
      @NonNull ImageView layoutTicketDirectSaleOrderTopStateSuccessQrCodeIv,
      @NonNull ImageView mOrderStatusIv, @NonNull ConstraintLayout mQrCodeCl,
      @NonNull View mQrCodeCoverView, @NonNull LinearLayout oldExchangeStyle,
      @NonNull LinearLayout onlyOneLayout, @NonNull TextView sentExchangeCode,
      @NonNull TextView telPhoneTv, @NonNull TextView ticketCodeTv,
      @NonNull TextView ticketNameTv) {
    this.rootView = rootView;
    this.exchangeMore = exchangeMore;
    this.exchangeTips = exchangeTips;
    this.layoutTicketDirectSaleOrderTopStateSuccessQrCodeIv = layoutTicketDirectSaleOrderTopStateSuccessQrCodeIv;
    this.mOrderStatusIv = mOrderStatusIv;
    this.mQrCodeCl = mQrCodeCl;
    this.mQrCodeCoverView = mQrCodeCoverView;
    this.oldExchangeStyle = oldExchangeStyle;
    this.onlyOneLayout = onlyOneLayout;
    this.sentExchangeCode = sentExchangeCode;
    this.telPhoneTv = telPhoneTv;
    this.ticketCodeTv = ticketCodeTv;
    this.ticketNameTv = ticketNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so root layout attributes that depend on a parent are not applied and
   * the caller must attach getRoot itself.
   */
  @NonNull
  public static OrderDetailExchangecodeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderDetailExchangecodeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only for the root's layout params; attachment happens below
    // through addView so that root stays the inflated layout, and that call requires parent to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.order_detail_exchangecode_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderDetailExchangecodeViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // The lookups run from exchange_more to ticket_name_tv; for example, with both mQrCodeCl and
    // tel_phone_tv absent, the search stops at mQrCodeCl, the fifth check, and only that id
    // appears in the exception.
    missingId: {
      id = R.id.exchange_more;
      MyListView exchangeMore = ViewBindings.findChildViewById(rootView, id);
      if (exchangeMore == null) {
        break missingId;
      }

      id = R.id.exchange_tips;
      TextView exchangeTips = ViewBindings.findChildViewById(rootView, id);
      if (exchangeTips == null) {
        break missingId;
      }

      id = R.id.layout_ticket_direct_sale_order_top_state_success_qr_code_iv;
      ImageView layoutTicketDirectSaleOrderTopStateSuccessQrCodeIv = ViewBindings.findChildViewById(rootView, id);
      if (layoutTicketDirectSaleOrderTopStateSuccessQrCodeIv == null) {
        break missingId;
      }

      id = R.id.mOrderStatusIv;
      ImageView mOrderStatusIv = ViewBindings.findChildViewById(rootView, id);
      if (mOrderStatusIv == null) {
        break missingId;
      }

      id = R.id.mQrCodeCl;
      ConstraintLayout mQrCodeCl = ViewBindings.findChildViewById(rootView, id);
      if (mQrCodeCl == null) {
        break missingId;
      }

      id = R.id.mQrCodeCoverView;
      View mQrCodeCoverView = ViewBindings.findChildViewById(rootView, id);
      if (mQrCodeCoverView == null) {
        break missingId;
      }

      id = R.id.old_exchange_style;
      LinearLayout oldExchangeStyle = ViewBindings.findChildViewById(rootView, id);
      if (oldExchangeStyle == null) {
        break missingId;
      }

      id = R.id.only_one_layout;
      LinearLayout onlyOneLayout = ViewBindings.findChildViewById(rootView, id);
      if (onlyOneLayout == null) {
        break missingId;
      }

      id = R.id.sent_exchangeCode;
      TextView sentExchangeCode = ViewBindings.findChildViewById(rootView, id);
      if (sentExchangeCode == null) {
        break missingId;
      }

      id = R.id.tel_phone_tv;
      TextView telPhoneTv = ViewBindings.findChildViewById(rootView, id);
      if (telPhoneTv == null) {
        break missingId;
      }

      id = R.id.ticket_code_tv;
      TextView ticketCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (ticketCodeTv == null) {
        break missingId;
      }

      id = R.id.ticket_name_tv;
      TextView ticketNameTv = ViewBindings.findChildViewById(rootView, id);
      if (ticketNameTv == null) {
        break missingId;
      }

      // The LinearLayout cast comes after all lookups, so a root of another type passes the child
      // checks and then fails with ClassCastException.
      return new OrderDetailExchangecodeViewBinding((LinearLayout) rootView, exchangeMore,
          exchangeTips, layoutTicketDirectSaleOrderTopStateSuccessQrCodeIv, mOrderStatusIv,
          mQrCodeCl, mQrCodeCoverView, oldExchangeStyle, onlyOneLayout, sentExchangeCode,
          telPhoneTv, ticketCodeTv, ticketNameTv);
    }
    // getResourceName gives the package-qualified name for the id, so the message points at the
    // exact view entry the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
