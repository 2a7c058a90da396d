/*
 * Binds orderpay_success_header, a layout whose LinearLayout root holds two plain LinearLayouts
 * and five included sub-layouts. bind finds each child by id in a fixed order. For an included
 * sub-layout, it passes the found view to that sub-layout's own binding class and stores the
 * binding that comes back, so callers reach nested views through fields such as timerView or
 * vipReward. inflate loads the layout, adds it to a parent only when asked, then calls bind. A
 * missing id ends bind with a NullPointerException naming that id, so no returned instance has an
 * unset field.
 */
package com.dravenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravenix.R;

public final class OrderpaySuccessHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Fields typed as bindings wrap included sub-layouts; only each include's root view is looked up
   * here, and its inner views come from that binding's own fields.
   */
  @NonNull
  public final AfterBuyTicketPromotionBinding promotion;

  @NonNull
  public final OrderDetailExchangecodeViewBinding exchangeCode;

  /**
   * Same object as rootView, taken by casting the root rather than by a lookup, so container and
   * getRoot() are interchangeable.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout goodsTitle;

  @NonNull
  public final LinearLayout voucherImage;

  @NonNull
  public final OrderDetailShopAfterBuyticketViewBinding shopBuyTicket;

  @NonNull
  public final OrderDetailTimerViewBinding timerView;

  @NonNull
  public final VipRewardBinding vipReward;

  private OrderpaySuccessHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull AfterBuyTicketPromotionBinding promotion,
      @NonNull OrderDetailExchangecodeViewBinding exchangeCode, @NonNull LinearLayout container,
      @NonNull LinearLayout goodsTitle, @NonNull LinearLayout voucherImage,
      @NonNull OrderDetailShopAfterBuyticketViewBinding shopBuyTicket,
      @NonNull OrderDetailTimerViewBinding timerView, @NonNull VipRewardBinding vipReward) {
    this.rootView = rootView;
    this.promotion = promotion;
    this.exchangeCode = exchangeCode;
    this.container = container;
    this.goodsTitle = goodsTitle;
    this.voucherImage = voucherImage;
    this.shopBuyTicket = shopBuyTicket;
    this.timerView = timerView;
    this.vipReward = vipReward;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderpaySuccessHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderpaySuccessHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false so the inflater can build fitting layout params without
    // attaching; the explicit addView then attaches, and it needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.orderpay_success_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderpaySuccessHeaderBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the error below, keeping its id.
    int id;
    missingId: {
      // Each id is assigned before its lookup so that a break leaves the failing id in the
      // variable for the message below.
      id = R.id.after_buy_ticket_promotion;
      View promotion = ViewBindings.findChildViewById(rootView, id);
      if (promotion == null) {
        break missingId;
      }
      // The found view is wrapped right away, before any later id is checked.
      AfterBuyTicketPromotionBinding binding_promotion = AfterBuyTicketPromotionBinding.bind(promotion);

      id = R.id.exchange_view;
      View exchangeCode = ViewBindings.findChildViewById(rootView, id);
      if (exchangeCode == null) {
        break missingId;
      }
      OrderDetailExchangecodeViewBinding binding_exchangeCode = OrderDetailExchangecodeViewBinding.bind(exchangeCode);

      // A root that is not a LinearLayout fails here with a ClassCastException instead of the
      // missing-view error.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.paysuccess_goods_title;
      LinearLayout goodsTitle = ViewBindings.findChildViewById(rootView, id);
      if (goodsTitle == null) {
        break missingId;
      }

      id = R.id.paysuccess_voucherimg;
      LinearLayout voucherImage = ViewBindings.findChildViewById(rootView, id);
      if (voucherImage == null) {
        break missingId;
      }

      id = R.id.shopping_after_buyticket;
      View shopBuyTicket = ViewBindings.findChildViewById(rootView, id);
      if (shopBuyTicket == null) {
        break missingId;
      }
      OrderDetailShopAfterBuyticketViewBinding binding_shopBuyTicket = OrderDetailShopAfterBuyticketViewBinding.bind(shopBuyTicket);

      id = R.id.timer_view;
      View timerView = ViewBindings.findChildViewById(rootView, id);
      if (timerView == null) {
        break missingId;
      }
      OrderDetailTimerViewBinding binding_timerView = OrderDetailTimerViewBinding.bind(timerView);

      id = R.id.vip_reward;
      View vipReward = ViewBindings.findChildViewById(rootView, id);
      if (vipReward == null) {
        break missingId;
      }
      VipRewardBinding binding_vipReward = VipRewardBinding.bind(vipReward);

      // rootView is cast again here; it is the same object stored as container.
      return new OrderpaySuccessHeaderBinding((LinearLayout) rootView, binding_promotion,
          binding_exchangeCode, container, goodsTitle, voucherImage, binding_shopBuyTicket,
          binding_timerView, binding_vipReward);
    }
    // Converts the first id that was not found into its package:type/entry resource name, so the
    // message identifies the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
