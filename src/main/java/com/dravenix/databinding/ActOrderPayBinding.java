/*
 * Binds the order payment screen's layout to typed fields. inflate builds the view tree from
 * R.layout.act_order_pay and hands its root to bind. bind looks up each required child by id,
 * stops at the first one not found and throws, and otherwise passes every view to the private
 * constructor. The two included layouts, under guide_view and navigationbar, are wrapped in their
 * own binding types instead of being held as plain views. All fields are final and set once, so an
 * instance always holds a complete set of views found under one root.
 */
package com.dravenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravenix.R;

/**
 * Instances come only from bind, because the constructor is private; both inflate overloads just
 * create the tree first and then call bind.
 */
public final class ActOrderPayBinding implements ViewBinding {
  /**
   * Root of the tree passed to bind; getRoot hands back this object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout balanceReasonLayout;

  @NonNull
  public final TextView balanceReasonTipText;

  /**
   * Binding for the included layout under guide_view; that layout's own child views are reached
   * through this object rather than through fields here.
   */
  @NonNull
  public final GiveupPayCollectionBinding giveupPayCollection;

  @NonNull
  public final RelativeLayout movieTicketActivateLayout;

  /**
   * Binding for the included layout under navigationbar, held the same way as giveupPayCollection.
   */
  @NonNull
  public final TitleBarNormalBinding titleBar;

  @NonNull
  public final LinearLayout orderNeedPayLayout;

  @NonNull
  public final LinearLayout orderPayBalanceLayout;

  @NonNull
  public final LinearLayout orderPayBalanceTitleLayout;

  @NonNull
  public final TextView orderPayBcButton;

  @NonNull
  public final TextView orderPayBcDesText;

  @NonNull
  public final LinearLayout orderPayBcLayout;

  @NonNull
  public final CheckBox orderPayBalanceCheckBox;

  @NonNull
  public final LinearLayout couponActivityContainer;

  @NonNull
  public final LinearLayout couponActivityContainerTitle;

  @NonNull
  public final LinearLayout onlineTipLayout;

  @NonNull
  public final LinearLayout preferentialCheckboxContainer;

  @NonNull
  public final TextView reducePriceBalanceText;

  @NonNull
  public final TextView reducePriceCouponActivityText;

  @NonNull
  public final TextView reducePricePreferentialText;

  @NonNull
  public final ImageView tipIcon;

  @NonNull
  public final LinearLayout tipLayout;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView availableBalanceText;

  @NonNull
  public final TextView needPayPriceText;

  @NonNull
  public final TextView serviceFeeText;

  @NonNull
  public final TextView totalNameText;

  @NonNull
  public final TextView totalPriceText;

  @NonNull
  public final LinearLayout orderPreferentialLayout;

  @NonNull
  public final LinearLayout thirdPayLayout;

  @NonNull
  public final LinearLayout topPayLayout;

  @NonNull
  public final RelativeLayout addMtimeCardLayout;

  @NonNull
  public final LinearLayout mtimeCardLayout;

  @NonNull
  public final TextView mtimeCardMoneyText;

  @NonNull
  public final LinearLayout payTypeLayout;

  /**
   * A descendant found by id, distinct from rootView: the outer LinearLayout is the root, not this
   * ScrollView.
   */
  @NonNull
  public final ScrollView scrollRootView;

  /**
   * Only bind calls this, after every lookup has succeeded, so each argument is non-null. The
   * parameter order must match the argument list in bind exactly, since many neighbouring
   * parameters share a type and a swap would still compile.
   */
  private ActOrderPayBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout balanceReasonLayout, @NonNull TextView balanceReasonTipText,
      @NonNull GiveupPayCollectionBinding giveupPayCollection,
      @NonNull RelativeLayout movieTicketActivateLayout, @NonNull TitleBarNormalBinding titleBar,
      @NonNull LinearLayout orderNeedPayLayout, @NonNull LinearLayout orderPayBalanceLayout,
      @NonNull LinearLayout orderPayBalanceTitleLayout, @NonNull TextView orderPayBcButton,
      @NonNull TextView orderPayBcDesText, @NonNull LinearLayout orderPayBcLayout,
      @NonNull CheckBox orderPayBalanceCheckBox, @NonNull LinearLayout couponActivityContainer,
      @NonNull LinearLayout couponActivityContainerTitle, @NonNull LinearLayout onlineTipLayout,
      @NonNull LinearLayout preferentialCheckboxContainer,
      @NonNull TextView reducePriceBalanceText,
      @NonNull TextView reducePriceCouponActivityText,
      @NonNull TextView reducePricePreferentialText, @NonNull ImageView tipIcon,
      @NonNull LinearLayout tipLayout, @NonNull TextView tipText,
      @NonNull TextView availableBalanceText, @NonNull TextView needPayPriceText,
      @NonNull TextView serviceFeeText, @NonNull TextView totalNameText,
      @NonNull TextView totalPriceText, @NonNull LinearLayout orderPreferentialLayout,
      @NonNull LinearLayout thirdPayLayout, @NonNull LinearLayout topPayLayout,
      @NonNull RelativeLayout addMtimeCardLayout, @NonNull LinearLayout mtimeCardLayout,
      @NonNull TextView mtimeCardMoneyText, @NonNull LinearLayout payTypeLayout,
      @NonNull ScrollView scrollRootView) {
    this.rootView = rootView;
    this.balanceReasonLayout = balanceReasonLayout;
    this.balanceReasonTipText = balanceReasonTipText;
    this.giveupPayCollection = giveupPayCollection;
    this.movieTicketActivateLayout = movieTicketActivateLayout;
    this.titleBar = titleBar;
    this.orderNeedPayLayout = orderNeedPayLayout;
    this.orderPayBalanceLayout = orderPayBalanceLayout;
    this.orderPayBalanceTitleLayout = orderPayBalanceTitleLayout;
    this.orderPayBcButton = orderPayBcButton;
    this.orderPayBcDesText = orderPayBcDesText;
    this.orderPayBcLayout = orderPayBcLayout;
    this.orderPayBalanceCheckBox = orderPayBalanceCheckBox;
    this.couponActivityContainer = couponActivityContainer;
    this.couponActivityContainerTitle = couponActivityContainerTitle;
    this.onlineTipLayout = onlineTipLayout;
    this.preferentialCheckboxContainer = preferentialCheckboxContainer;
    this.reducePriceBalanceText = reducePriceBalanceText;
    this.reducePriceCouponActivityText = reducePriceCouponActivityText;
    this.reducePricePreferentialText = reducePricePreferentialText;
    this.tipIcon = tipIcon;
    this.tipLayout = tipLayout;
    this.tipText = tipText;
    this.availableBalanceText = availableBalanceText;
    this.needPayPriceText = needPayPriceText;
    this.serviceFeeText = serviceFeeText;
    this.totalNameText = totalNameText;
    this.totalPriceText = totalPriceText;
    this.orderPreferentialLayout = orderPreferentialLayout;
    this.thirdPayLayout = thirdPayLayout;
    this.topPayLayout = topPayLayout;
    this.addMtimeCardLayout = addMtimeCardLayout;
    this.mtimeCardLayout = mtimeCardLayout;
    this.mtimeCardMoneyText = mtimeCardMoneyText;
    this.payTypeLayout = payTypeLayout;
    this.scrollRootView = scrollRootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout_ attributes are not resolved against any
   * container and nothing is attached.
   */
  @NonNull
  public static ActOrderPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only to build the root's layout params. The root is added by hand when
   * attachToParent is true, and in that case parent must be non-null or addView throws
   * NullPointerException.
   */
  @NonNull
  public static ActOrderPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so LayoutInflater returns the new root itself rather
    // than the parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.act_order_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each view in a fixed order, first storing its id in id, so a null result breaks out
   * of the labeled block with id still naming that view. For example, if the balance reason layout
   * is found but the tip text is not, id holds R.id.act_order_pay_balance_reason_tip_tv and the
   * exception names that resource. Only the first missing view is reported.
   */
  @NonNull
  public static ActOrderPayBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be named in the exception.
    int id;
    // A successful pass always returns from inside this block, so reaching the code after it means
    // some view was missing.
    missingId: {
      id = R.id.act_order_pay_balance_reason_ll;
      // The lookup's return type is inferred from the variable, so a view of a different class
      // under this id throws ClassCastException here rather than being reported as missing.
      LinearLayout balanceReasonLayout = ViewBindings.findChildViewById(rootView, id);
      if (balanceReasonLayout == null) {
        break missingId;
      }

      id = R.id.act_order_pay_balance_reason_tip_tv;
      TextView balanceReasonTipText = ViewBindings.findChildViewById(rootView, id);
      if (balanceReasonTipText == null) {
        break missingId;
      }

      id = R.id.guide_view;
      // Looked up as a plain View because it is the root of an included layout. The null check
      // comes before the nested bind, so a missing include is reported under this id instead of
      // being passed on as null.
      View guide_view = ViewBindings.findChildViewById(rootView, id);
      if (guide_view == null) {
        break missingId;
      }
      // The constructor receives the nested binding, not the raw view.
      GiveupPayCollectionBinding giveupPayCollection = GiveupPayCollectionBinding.bind(guide_view);

      id = R.id.movie_pay_ticket_btn_activate;
      RelativeLayout movieTicketActivateLayout = ViewBindings.findChildViewById(rootView, id);
      if (movieTicketActivateLayout == null) {
        break missingId;
      }

      id = R.id.navigationbar;
      // Same pattern as guide_view: find the include's root, check it, then wrap it.
      View navigationbar = ViewBindings.findChildViewById(rootView, id);
      if (navigationbar == null) {
        break missingId;
      }
      TitleBarNormalBinding titleBar = TitleBarNormalBinding.bind(navigationbar);

      id = R.id.order_need_pay_lin;
      LinearLayout orderNeedPayLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderNeedPayLayout == null) {
        break missingId;
      }

      id = R.id.order_pay_balance_layout;
      LinearLayout orderPayBalanceLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderPayBalanceLayout == null) {
        break missingId;
      }

      id = R.id.order_pay_balance_layout_title;
      LinearLayout orderPayBalanceTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderPayBalanceTitleLayout == null) {
        break missingId;
      }

      id = R.id.order_pay_bc_btn;
      TextView orderPayBcButton = ViewBindings.findChildViewById(rootView, id);
      if (orderPayBcButton == null) {
        break missingId;
      }

      id = R.id.order_pay_bc_des;
      TextView orderPayBcDesText = ViewBindings.findChildViewById(rootView, id);
      if (orderPayBcDesText == null) {
        break missingId;
      }

      id = R.id.order_pay_bc_layout;
      LinearLayout orderPayBcLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderPayBcLayout == null) {
        break missingId;
      }

      id = R.id.order_pay_cbox_balance;
      CheckBox orderPayBalanceCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (orderPayBalanceCheckBox == null) {
        break missingId;
      }

      id = R.id.order_pay_coupon_activity_container;
      LinearLayout couponActivityContainer = ViewBindings.findChildViewById(rootView, id);
      if (couponActivityContainer == null) {
        break missingId;
      }

      id = R.id.order_pay_coupon_activity_container_title;
      LinearLayout couponActivityContainerTitle = ViewBindings.findChildViewById(rootView, id);
      if (couponActivityContainerTitle == null) {
        break missingId;
      }

      id = R.id.order_pay_online_tip_layout;
      LinearLayout onlineTipLayout = ViewBindings.findChildViewById(rootView, id);
      if (onlineTipLayout == null) {
        break missingId;
      }

      id = R.id.order_pay_preferential_checkbox_container;
      LinearLayout preferentialCheckboxContainer = ViewBindings.findChildViewById(rootView, id);
      if (preferentialCheckboxContainer == null) {
        break missingId;
      }

      id = R.id.order_pay_reduce_price_balance;
      TextView reducePriceBalanceText = ViewBindings.findChildViewById(rootView, id);
      if (reducePriceBalanceText == null) {
        break missingId;
      }

      id = R.id.order_pay_reduce_price_coupon_activity;
      TextView reducePriceCouponActivityText = ViewBindings.findChildViewById(rootView, id);
      if (reducePriceCouponActivityText == null) {
        break missingId;
      }

      id = R.id.order_pay_reduce_price_preferential;
      TextView reducePricePreferentialText = ViewBindings.findChildViewById(rootView, id);
      if (reducePricePreferentialText == null) {
        break missingId;
      }

      id = R.id.order_pay_tip_iv;
      ImageView tipIcon = ViewBindings.findChildViewById(rootView, id);
      if (tipIcon == null) {
        break missingId;
      }

      id = R.id.order_pay_tip_layout;
      LinearLayout tipLayout = ViewBindings.findChildViewById(rootView, id);
      if (tipLayout == null) {
        break missingId;
      }

      id = R.id.order_pay_tip_tv;
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      id = R.id.order_pay_tv_available_balance;
      TextView availableBalanceText = ViewBindings.findChildViewById(rootView, id);
      if (availableBalanceText == null) {
        break missingId;
      }

      id = R.id.order_pay_tv_need_pay_price;
      TextView needPayPriceText = ViewBindings.findChildViewById(rootView, id);
      if (needPayPriceText == null) {
        break missingId;
      }

      id = R.id.order_pay_tv_service_fee;
      TextView serviceFeeText = ViewBindings.findChildViewById(rootView, id);
      if (serviceFeeText == null) {
        break missingId;
      }

      id = R.id.order_pay_tv_total_name;
      TextView totalNameText = ViewBindings.findChildViewById(rootView, id);
      if (totalNameText == null) {
        break missingId;
      }

      id = R.id.order_pay_tv_total_price;
      TextView totalPriceText = ViewBindings.findChildViewById(rootView, id);
      if (totalPriceText == null) {
        break missingId;
      }

      id = R.id.order_preferential;
      LinearLayout orderPreferentialLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderPreferentialLayout == null) {
        break missingId;
      }

      id = R.id.order_third_pay_lin;
      LinearLayout thirdPayLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdPayLayout == null) {
        break missingId;
      }

      id = R.id.order_toppay_lin;
      LinearLayout topPayLayout = ViewBindings.findChildViewById(rootView, id);
      if (topPayLayout == null) {
        break missingId;
      }

      id = R.id.orderpay_add_mtimecard;
      RelativeLayout addMtimeCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (addMtimeCardLayout == null) {
        break missingId;
      }

      id = R.id.orderpay_layout_mtimecard;
      LinearLayout mtimeCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (mtimeCardLayout == null) {
        break missingId;
      }

      id = R.id.orderpay_mtimecard_money;
      TextView mtimeCardMoneyText = ViewBindings.findChildViewById(rootView, id);
      if (mtimeCardMoneyText == null) {
        break missingId;
      }

      id = R.id.paytype_layout;
      LinearLayout payTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (payTypeLayout == null) {
        break missingId;
      }

      id = R.id.scroll_root_view;
      ScrollView scrollRootView = ViewBindings.findChildViewById(rootView, id);
      if (scrollRootView == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only here, after all lookups, so a wrong root type shows
      // up as ClassCastException even when every child exists.
      return new ActOrderPayBinding((LinearLayout) rootView, balanceReasonLayout,
          balanceReasonTipText, giveupPayCollection, movieTicketActivateLayout, titleBar,
          orderNeedPayLayout, orderPayBalanceLayout, orderPayBalanceTitleLayout, orderPayBcButton,
          orderPayBcDesText, orderPayBcLayout, orderPayBalanceCheckBox, couponActivityContainer,
          couponActivityContainerTitle, onlineTipLayout, preferentialCheckboxContainer,
          reducePriceBalanceText, reducePriceCouponActivityText, reducePricePreferentialText,
          tipIcon, tipLayout, tipText, availableBalanceText, needPayPriceText, serviceFeeText,
          totalNameText, totalPriceText, orderPreferentialLayout, thirdPayLayout, topPayLayout,
          addMtimeCardLayout, mtimeCardLayout, mtimeCardMoneyText, payTypeLayout, scrollRootView);
    }
    // getResourceName turns the saved id into its package-qualified name for the message; an id
    // with no matching resource would throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown unchecked, so callers of bind and inflate are not forced to catch it; it surfaces the
    // first time a layout without one of these ids is bound.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
