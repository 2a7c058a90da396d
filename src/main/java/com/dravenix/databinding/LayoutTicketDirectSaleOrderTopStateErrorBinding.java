/*
 * Binds the order error-state layout, a RelativeLayout root with three text views: hotline
 * telephone, tip and title. Inflating always routes through bind, which finds the children in that
 * order and returns a binding only when all three exist. Otherwise the last id tried is turned
 * into its resource name and thrown in a NullPointerException, so no partly filled binding is
 * built.
 */
package com.dravenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravenix.R;

public final class LayoutTicketDirectSaleOrderTopStateErrorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView hotLineTelephoneTv;

  @NonNull
  public final TextView tipTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public static LayoutTicketDirectSaleOrderTopStateErrorBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTicketDirectSaleOrderTopStateErrorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the parent only shapes layout params.
    View root = inflater.inflate(R.layout.layout_ticket_direct_sale_order_top_state_error, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  private LayoutTicketDirectSaleOrderTopStateErrorBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView hotLineTelephoneTv, @NonNull TextView tipTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.hotLineTelephoneTv = hotLineTelephoneTv;
    this.tipTv = tipTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTicketDirectSaleOrderTopStateErrorBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Lookup order decides which id is reported: with the tip view absent, id holds the tip id
    // even if the title is also absent.
    missingId:
    {
      id = R.id.layout_ticket_direct_sale_order_top_state_error_hot_line_telephone;
      TextView hotLineTelephoneTv = ViewBindings.findChildViewById(rootView, id);
      if (hotLineTelephoneTv == null) {
        break missingId;
      }

      id = R.id.layout_ticket_direct_sale_order_top_state_error_tip_tv;
      TextView tipTv = ViewBindings.findChildViewById(rootView, id);
      if (tipTv == null) {
        break missingId;
      }

      id = R.id.layout_ticket_direct_sale_order_top_state_error_title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new LayoutTicketDirectSaleOrderTopStateErrorBinding((RelativeLayout) rootView,
          hotLineTelephoneTv, tipTv, titleTv);
    }
    // getResourceName gives the full package:type/entry name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
