/*
 * Holds direct references to the views of the mine_v2 layout, whose root is a ScrollView, without
 * any data binding. Both inflate overloads inflate the layout unattached and pass the root to
 * bind. bind looks up thirty-five child ids one after another and stops at the first one that is
 * absent, throwing an exception that names it. Only when every lookup succeeds does it call the
 * private constructor, which stores each reference in a final field; callers then reach views
 * through the public fields and the tree through getRoot.
 */
package com.kotlin.android.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kotlin.android.mine.R;

/**
 * View binding for mine_v2.
 */
public final class MineV2Binding implements ViewBinding {
  /**
   * The layout's top-level view; it is private, so the tree is reached only through getRoot.
   */
  @NonNull
  private final android.widget.ScrollView rootView;

  /**
   * Field names follow the layout ids: snake_case ids become camelCase (gme_my_card gives
   * gmeMyCard), while ids already in camelCase, such as authRoleTv, are kept as they are.
   */
  @NonNull
  public final android.widget.TextView authRoleTv;

  @NonNull
  public final android.widget.FrameLayout gmeMyCard;

  @NonNull
  public final android.widget.ImageView levelIv;

  @NonNull
  public final android.widget.FrameLayout levelRoleCl;

  @NonNull
  public final android.widget.TextView levelTv;

  @NonNull
  public final android.widget.TextView mEcommerceAuthTv;

  @NonNull
  public final android.widget.LinearLayout serviceIndicator;

  @NonNull
  public final android.widget.LinearLayout timeSpaceIndicator;

  @NonNull
  public final android.widget.TextView tvFollow;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.ImageView userAuthTypeIv;

  /**
   * Typed as plain View, so any widget class under v_arrow satisfies bind; the same holds for the
   * other View-typed fields.
   */
  @NonNull
  public final android.view.View vArrow;

  @NonNull
  public final android.widget.ImageView vAvatar;

  /**
   * The element with id v_banner_base_data must be a Banner or a subclass of it, or the typed
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final com.kotlin.android.widget.banner.Banner vBannerBaseData;

  @NonNull
  public final com.kotlin.android.widget.banner.Banner vBannerService;

  @NonNull
  public final com.kotlin.android.widget.banner.Banner vBannerTimeSpace;

  @NonNull
  public final android.view.View vContract;

  @NonNull
  public final android.widget.TextView vFans;

  @NonNull
  public final android.widget.FrameLayout vFigmaBottomCard;

  @NonNull
  public final android.view.View vHeaderBackground;

  /**
   * vOrderDone through vOrderWaitShipping are all plain View references; bind checks them in the
   * order done, refund, shipped, wait pay, wait shipping.
   */
  @NonNull
  public final android.view.View vOrderDone;

  @NonNull
  public final android.view.View vOrderRefund;

  @NonNull
  public final android.view.View vOrderShipped;

  @NonNull
  public final android.view.View vOrderWaitPay;

  @NonNull
  public final android.view.View vOrderWaitShipping;

  @NonNull
  public final android.widget.FrameLayout vPresaleCard;

  @NonNull
  public final android.widget.FrameLayout vQuityCard;

  @NonNull
  public final android.widget.TextView vReadCount;

  @NonNull
  public final android.view.View vResourceCenter;

  @NonNull
  public final android.widget.FrameLayout vServiceCard;

  @NonNull
  public final android.view.View vServiceStatusBarSpacer;

  @NonNull
  public final android.view.View vSetting;

  @NonNull
  public final android.view.View vShopOrder;

  @NonNull
  public final android.view.View vViewAllOrder;

  @NonNull
  public final android.widget.TextView vWriteContent;

  /**
   * Only bind calls this constructor. Many parameters share a type (several are plain View), so
   * the compiler would not catch two of them swapped, and the argument list in bind must keep this
   * exact order.
   */
  private MineV2Binding(@NonNull android.widget.ScrollView rootView, @NonNull android.widget.TextView authRoleTv, @NonNull android.widget.FrameLayout gmeMyCard, @NonNull android.widget.ImageView levelIv, @NonNull android.widget.FrameLayout levelRoleCl, @NonNull android.widget.TextView levelTv, @NonNull android.widget.TextView mEcommerceAuthTv, @NonNull android.widget.LinearLayout serviceIndicator, @NonNull android.widget.LinearLayout timeSpaceIndicator, @NonNull android.widget.TextView tvFollow, @NonNull android.widget.TextView tvName, @NonNull android.widget.ImageView userAuthTypeIv, @NonNull android.view.View vArrow, @NonNull android.widget.ImageView vAvatar, @NonNull com.kotlin.android.widget.banner.Banner vBannerBaseData, @NonNull com.kotlin.android.widget.banner.Banner vBannerService, @NonNull com.kotlin.android.widget.banner.Banner vBannerTimeSpace, @NonNull android.view.View vContract, @NonNull android.widget.TextView vFans, @NonNull android.widget.FrameLayout vFigmaBottomCard, @NonNull android.view.View vHeaderBackground, @NonNull android.view.View vOrderDone, @NonNull android.view.View vOrderRefund, @NonNull android.view.View vOrderShipped, @NonNull android.view.View vOrderWaitPay, @NonNull android.view.View vOrderWaitShipping, @NonNull android.widget.FrameLayout vPresaleCard, @NonNull android.widget.FrameLayout vQuityCard, @NonNull android.widget.TextView vReadCount, @NonNull android.view.View vResourceCenter, @NonNull android.widget.FrameLayout vServiceCard, @NonNull android.view.View vServiceStatusBarSpacer, @NonNull android.view.View vSetting, @NonNull android.view.View vShopOrder, @NonNull android.view.View vViewAllOrder, @NonNull android.widget.TextView vWriteContent) {
    this.rootView = rootView;
    this.authRoleTv = authRoleTv;
    this.gmeMyCard = gmeMyCard;
    this.levelIv = levelIv;
    this.levelRoleCl = levelRoleCl;
    this.levelTv = levelTv;
    this.mEcommerceAuthTv = mEcommerceAuthTv;
    this.serviceIndicator = serviceIndicator;
    this.timeSpaceIndicator = timeSpaceIndicator;
    this.tvFollow = tvFollow;
    this.tvName = tvName;
    this.userAuthTypeIv = userAuthTypeIv;
    this.vArrow = vArrow;
    this.vAvatar = vAvatar;
    this.vBannerBaseData = vBannerBaseData;
    this.vBannerService = vBannerService;
    this.vBannerTimeSpace = vBannerTimeSpace;
    this.vContract = vContract;
    this.vFans = vFans;
    this.vFigmaBottomCard = vFigmaBottomCard;
    this.vHeaderBackground = vHeaderBackground;
    this.vOrderDone = vOrderDone;
    this.vOrderRefund = vOrderRefund;
    this.vOrderShipped = vOrderShipped;
    this.vOrderWaitPay = vOrderWaitPay;
    this.vOrderWaitShipping = vOrderWaitShipping;
    this.vPresaleCard = vPresaleCard;
    this.vQuityCard = vQuityCard;
    this.vReadCount = vReadCount;
    this.vResourceCenter = vResourceCenter;
    this.vServiceCard = vServiceCard;
    this.vServiceStatusBarSpacer = vServiceStatusBarSpacer;
    this.vSetting = vSetting;
    this.vShopOrder = vShopOrder;
    this.vViewAllOrder = vViewAllOrder;
    this.vWriteContent = vWriteContent;
  }

  /**
   * Narrows the ViewBinding return type to ScrollView, so callers need no cast.
   */
  @Override
  @NonNull
  public android.widget.ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MineV2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater builds no layout parameters for the root, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, even when attachToParent is true, so the returned
    // view is the layout's own root rather than the parent; the parent is still used to build the
    // root's layout parameters.
    View root = inflater.inflate(R.layout.mine_v2, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    // bind runs on the fresh root, so a layout missing any required id fails here, at inflation
    // time.
    return bind(root);
  }

  @NonNull
  public static MineV2Binding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it still names the view that was
    // not found.
    int id;
    // Labeled block: any failed lookup breaks out past the return to the error path below, and the
    // block can only be left normally through that return.
    missingId: {
      id = R.id.authRoleTv;
      // ViewBindings.findChildViewById searches the children of rootView and their descendants,
      // not rootView itself, and returns null when nothing matches.
      android.widget.TextView authRoleTv = ViewBindings.findChildViewById(rootView, id);
      // A null result means the id is absent from this tree; the break leaves id holding
      // R.id.authRoleTv for the message.
      if (authRoleTv == null) {
        break missingId;
      }

      id = R.id.gme_my_card;
      android.widget.FrameLayout gmeMyCard = ViewBindings.findChildViewById(rootView, id);
      if (gmeMyCard == null) {
        break missingId;
      }

      id = R.id.levelIv;
      android.widget.ImageView levelIv = ViewBindings.findChildViewById(rootView, id);
      if (levelIv == null) {
        break missingId;
      }

      id = R.id.levelRoleCl;
      android.widget.FrameLayout levelRoleCl = ViewBindings.findChildViewById(rootView, id);
      if (levelRoleCl == null) {
        break missingId;
      }

      id = R.id.levelTv;
      android.widget.TextView levelTv = ViewBindings.findChildViewById(rootView, id);
      if (levelTv == null) {
        break missingId;
      }

      id = R.id.mEcommerceAuthTv;
      android.widget.TextView mEcommerceAuthTv = ViewBindings.findChildViewById(rootView, id);
      if (mEcommerceAuthTv == null) {
        break missingId;
      }

      // Lookup order decides which id is reported when several are missing: service_indicator
      // would be named before time_space_indicator.
      id = R.id.service_indicator;
      android.widget.LinearLayout serviceIndicator = ViewBindings.findChildViewById(rootView, id);
      if (serviceIndicator == null) {
        break missingId;
      }

      id = R.id.time_space_indicator;
      android.widget.LinearLayout timeSpaceIndicator = ViewBindings.findChildViewById(rootView, id);
      if (timeSpaceIndicator == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      android.widget.TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tvName;
      android.widget.TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.userAuthTypeIv;
      android.widget.ImageView userAuthTypeIv = ViewBindings.findChildViewById(rootView, id);
      if (userAuthTypeIv == null) {
        break missingId;
      }

      id = R.id.v_arrow;
      android.view.View vArrow = ViewBindings.findChildViewById(rootView, id);
      if (vArrow == null) {
        break missingId;
      }

      id = R.id.v_avatar;
      android.widget.ImageView vAvatar = ViewBindings.findChildViewById(rootView, id);
      if (vAvatar == null) {
        break missingId;
      }

      id = R.id.v_banner_base_data;
      // Because the return type is generic, a view of the wrong class at this id fails with
      // ClassCastException here rather than through the null check.
      com.kotlin.android.widget.banner.Banner vBannerBaseData = ViewBindings.findChildViewById(rootView, id);
      if (vBannerBaseData == null) {
        break missingId;
      }

      id = R.id.v_banner_service;
      com.kotlin.android.widget.banner.Banner vBannerService = ViewBindings.findChildViewById(rootView, id);
      if (vBannerService == null) {
        break missingId;
      }

      id = R.id.v_banner_time_space;
      com.kotlin.android.widget.banner.Banner vBannerTimeSpace = ViewBindings.findChildViewById(rootView, id);
      if (vBannerTimeSpace == null) {
        break missingId;
      }

      id = R.id.v_contract;
      android.view.View vContract = ViewBindings.findChildViewById(rootView, id);
      if (vContract == null) {
        break missingId;
      }

      id = R.id.v_fans;
      android.widget.TextView vFans = ViewBindings.findChildViewById(rootView, id);
      if (vFans == null) {
        break missingId;
      }

      id = R.id.v_figma_bottom_card;
      android.widget.FrameLayout vFigmaBottomCard = ViewBindings.findChildViewById(rootView, id);
      if (vFigmaBottomCard == null) {
        break missingId;
      }

      id = R.id.v_header_background;
      android.view.View vHeaderBackground = ViewBindings.findChildViewById(rootView, id);
      if (vHeaderBackground == null) {
        break missingId;
      }

      // A null here skips every lookup after this one, and none of the views already found are
      // kept.
      id = R.id.v_order_done;
      android.view.View vOrderDone = ViewBindings.findChildViewById(rootView, id);
      if (vOrderDone == null) {
        break missingId;
      }

      id = R.id.v_order_refund;
      android.view.View vOrderRefund = ViewBindings.findChildViewById(rootView, id);
      if (vOrderRefund == null) {
        break missingId;
      }

      id = R.id.v_order_shipped;
      android.view.View vOrderShipped = ViewBindings.findChildViewById(rootView, id);
      if (vOrderShipped == null) {
        break missingId;
      }

      id = R.id.v_order_wait_pay;
      android.view.View vOrderWaitPay = ViewBindings.findChildViewById(rootView, id);
      if (vOrderWaitPay == null) {
        break missingId;
      }

      id = R.id.v_order_wait_shipping;
      android.view.View vOrderWaitShipping = ViewBindings.findChildViewById(rootView, id);
      if (vOrderWaitShipping == null) {
        break missingId;
      }

      id = R.id.v_presale_card;
      android.widget.FrameLayout vPresaleCard = ViewBindings.findChildViewById(rootView, id);
      if (vPresaleCard == null) {
        break missingId;
      }

      id = R.id.v_quity_card;
      android.widget.FrameLayout vQuityCard = ViewBindings.findChildViewById(rootView, id);
      if (vQuityCard == null) {
        break missingId;
      }

      // TextView is required here, so a subclass of it, such as a Button, also passes.
      id = R.id.v_read_count;
      android.widget.TextView vReadCount = ViewBindings.findChildViewById(rootView, id);
      if (vReadCount == null) {
        break missingId;
      }

      id = R.id.v_resource_center;
      android.view.View vResourceCenter = ViewBindings.findChildViewById(rootView, id);
      if (vResourceCenter == null) {
        break missingId;
      }

      id = R.id.v_service_card;
      android.widget.FrameLayout vServiceCard = ViewBindings.findChildViewById(rootView, id);
      if (vServiceCard == null) {
        break missingId;
      }

      id = R.id.v_service_status_bar_spacer;
      android.view.View vServiceStatusBarSpacer = ViewBindings.findChildViewById(rootView, id);
      if (vServiceStatusBarSpacer == null) {
        break missingId;
      }

      id = R.id.v_setting;
      android.view.View vSetting = ViewBindings.findChildViewById(rootView, id);
      if (vSetting == null) {
        break missingId;
      }

      id = R.id.v_shop_order;
      android.view.View vShopOrder = ViewBindings.findChildViewById(rootView, id);
      if (vShopOrder == null) {
        break missingId;
      }

      id = R.id.v_view_all_order;
      android.view.View vViewAllOrder = ViewBindings.findChildViewById(rootView, id);
      if (vViewAllOrder == null) {
        break missingId;
      }

      id = R.id.v_write_content;
      // This is the last lookup; reaching the return below means all thirty-five ids were found.
      android.widget.TextView vWriteContent = ViewBindings.findChildViewById(rootView, id);
      if (vWriteContent == null) {
        break missingId;
      }

      // Casts rootView to ScrollView, so binding a tree whose root is another class throws
      // ClassCastException; the arguments follow the constructor's parameter order one for one.
      return new MineV2Binding((android.widget.ScrollView) rootView, authRoleTv, gmeMyCard, levelIv, levelRoleCl, levelTv, mEcommerceAuthTv, serviceIndicator, timeSpaceIndicator, tvFollow, tvName, userAuthTypeIv, vArrow, vAvatar, vBannerBaseData, vBannerService, vBannerTimeSpace, vContract, vFans, vFigmaBottomCard, vHeaderBackground, vOrderDone, vOrderRefund, vOrderShipped, vOrderWaitPay, vOrderWaitShipping, vPresaleCard, vQuityCard, vReadCount, vResourceCenter, vServiceCard, vServiceStatusBarSpacer, vSetting, vShopOrder, vViewAllOrder, vWriteContent);
    }
    // Resources.getResourceName turns the failed id into its full package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if v_setting is absent, the message ends with the full resource name of that
    // id, whose entry part is v_setting.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
