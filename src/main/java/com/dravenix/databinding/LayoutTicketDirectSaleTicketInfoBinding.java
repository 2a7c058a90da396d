/*
 * Binds the ticket info layout, a RelativeLayout root with six order text views: movie name, order
 * number, state tip, play time, price and seat. It also binds a title RelativeLayout and a
 * platform service RelativeLayout with its label and telephone text views. Inflation always goes
 * through bind, which looks up these ten children in declaration order and throws a
 * NullPointerException naming the first missing id. The private constructor runs only when all ten
 * are found, so every public field is set for the life of the binding.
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

public final class LayoutTicketDirectSaleTicketInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * 电影名字
   */
  @NonNull
  public final TextView movieNameTv;

  /**
   * 订单号
   */
  @NonNull
  public final TextView orderNumberTv;

  /**
   * 订单状态tip
   */
  @NonNull
  public final TextView orderStateTipTv;

  /**
   * 电影时间
   */
  @NonNull
  public final TextView playTimeTv;

  /**
   * 价格信息
   */
  @NonNull
  public final TextView priceInfoTv;

  /**
   * 座位号
   */
  @NonNull
  public final TextView seatTv;

  /**
   * A RelativeLayout child rather than a text view; the lookup must find that type under the
   * title_rl id.
   */
  @NonNull
  public final RelativeLayout titleLayout;

  /**
   * Found under the platform_service_info_rl id; a RelativeLayout like titleLayout.
   */
  @NonNull
  public final RelativeLayout platformServiceInfoLayout;

  @NonNull
  public final TextView platformServiceLabelTv;

  @NonNull
  public final TextView platformServiceTelephoneTv;

  @NonNull
  public static LayoutTicketDirectSaleTicketInfoBinding inflate(
      @NonNull LayoutInflater inflater
  ) {
    // Detached inflation: no parent, nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTicketDirectSaleTicketInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent
  ) {
    // Attach is false here so the root is added at most once, by the branch below.
    View root = inflater.inflate(R.layout.layout_ticket_direct_sale_ticket_info, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Private, so instances come only from bind, with all ten views already checked non-null.
   */
  private LayoutTicketDirectSaleTicketInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView movieNameTv, @NonNull TextView orderNumberTv,
      @NonNull TextView orderStateTipTv, @NonNull TextView playTimeTv,
      @NonNull TextView priceInfoTv, @NonNull TextView seatTv,
      @NonNull RelativeLayout titleLayout,
      @NonNull RelativeLayout platformServiceInfoLayout,
      @NonNull TextView platformServiceLabelTv,
      @NonNull TextView platformServiceTelephoneTv) {
    this.rootView = rootView;
    this.movieNameTv = movieNameTv;
    this.orderNumberTv = orderNumberTv;
    this.orderStateTipTv = orderStateTipTv;
    this.playTimeTv = playTimeTv;
    this.priceInfoTv = priceInfoTv;
    this.seatTv = seatTv;
    this.titleLayout = titleLayout;
    this.platformServiceInfoLayout = platformServiceInfoLayout;
    this.platformServiceLabelTv = platformServiceLabelTv;
    this.platformServiceTelephoneTv = platformServiceTelephoneTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTicketDirectSaleTicketInfoBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Lookup runs in field order. For example, with seatTv missing, id holds the seat id when
    // control breaks out, even if later views are also absent.
    missingId:
    {
      id = R.id.layout_ticket_direct_sale_order_info_movie_name_tv;
      TextView movieNameTv = ViewBindings.findChildViewById(rootView, id);
      if (movieNameTv == null) {
        break missingId;
      }

      id = R.id.layout_ticket_direct_sale_order_info_order_number_tv;
      TextView orderNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (orderNumberTv == null) {
        break missingId;
      }

      id = R.id.layout_ticket_direct_sale_order_info_order_state_tip_tv;
      TextView orderStateTipTv = ViewBindings.findChildViewById(rootView, id);
      if (orderStateTipTv == null) {
        break missingId;
      }

      id = R.id.layout_ticket_direct_sale_order_info_play_time_tv;
      TextView playTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (playTimeTv == null) {
        break missingId;
      }

      id = R.id.layout_ticket_direct_sale_order_info_price_info_tv;
      TextView priceInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (priceInfoTv == null) {
        break missingId;
      }

      id = R.id.layout_ticket_direct_sale_order_info_seat_tv;
      TextView seatTv = ViewBindings.findChildViewById(rootView, id);
      if (seatTv == null) {
        break missingId;
      }

      id = R.id.layout_ticket_direct_sale_order_info_title_rl;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // The last three ids use the order_platform_service prefix instead of order_info.
      id = R.id.layout_ticket_direct_sale_order_platform_service_info_rl;
      RelativeLayout platformServiceInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (platformServiceInfoLayout == null) {
        break missingId;
      }

      id = R.id.layout_ticket_direct_sale_order_platform_service_label_tv;
      TextView platformServiceLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (platformServiceLabelTv == null) {
        break missingId;
      }

      id = R.id.layout_ticket_direct_sale_order_platform_service_telephone_tv;
      TextView platformServiceTelephoneTv = ViewBindings.findChildViewById(rootView, id);
      if (platformServiceTelephoneTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new LayoutTicketDirectSaleTicketInfoBinding((RelativeLayout) rootView, movieNameTv,
          orderNumberTv, orderStateTipTv, playTimeTv, priceInfoTv, seatTv, titleLayout,
          platformServiceInfoLayout, platformServiceLabelTv, platformServiceTelephoneTv);
    }
    // Reached only after a break; getResourceName turns the int id into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
