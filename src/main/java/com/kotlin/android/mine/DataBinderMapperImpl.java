/*
 * Maps this module's layout resources to their binding classes. A layout resource id is first
 * turned into a small internal number by INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder uses that number
 * to pick one of two switch helpers, and the helper checks the root view's tag before building the
 * matching BindingImpl. getLayoutId goes the other way, from tag string to resource id, through
 * InnerLayoutIdLookup, and convertBrIdToString turns binding variable ids into names through
 * InnerBrLookup. All tables are static and filled once when their class initializes, so instances
 * hold no state of their own; collectDependencies returns the mappers of other packages for
 * layouts this one does not list.
 */
package com.kotlin.android.mine;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.mine.databinding.ActShippingAddressInputBindingImpl;
import com.kotlin.android.mine.databinding.ActShippingAddressListBindingImpl;
import com.kotlin.android.mine.databinding.ActivityAuthenticationBindingImpl;
import com.kotlin.android.mine.databinding.ActivityCreatorTaskBindingImpl;
import com.kotlin.android.mine.databinding.ActivityLicenseBindingImpl;
import com.kotlin.android.mine.databinding.ActivityMovierAuthBindingImpl;
import com.kotlin.android.mine.databinding.ActivityMyContentsBindingImpl;
import com.kotlin.android.mine.databinding.ActivityMyDraftsBindingImpl;
import com.kotlin.android.mine.databinding.ActivityMyWalletBindingImpl;
import com.kotlin.android.mine.databinding.ActivityOrganizationAuthBindingImpl;
import com.kotlin.android.mine.databinding.ActivityReviewerAuthenticationBindingImpl;
import com.kotlin.android.mine.databinding.ActivityRewardBindingImpl;
import com.kotlin.android.mine.databinding.DialogShippingAddressSelectRegionBindingImpl;
import com.kotlin.android.mine.databinding.FragBalanceBindingImpl;
import com.kotlin.android.mine.databinding.FragContentsBindingImpl;
import com.kotlin.android.mine.databinding.FragCouponBindingImpl;
import com.kotlin.android.mine.databinding.FragGiftCardBindingImpl;
import com.kotlin.android.mine.databinding.FragMineVmBindingImpl;
import com.kotlin.android.mine.databinding.FragMyDraftsBindingImpl;
import com.kotlin.android.mine.databinding.ItemActivityBindingImpl;
import com.kotlin.android.mine.databinding.ItemAuthenMovieTypeBindingImpl;
import com.kotlin.android.mine.databinding.ItemContentsBindingImpl;
import com.kotlin.android.mine.databinding.ItemCouponBindingImpl;
import com.kotlin.android.mine.databinding.ItemCreatorTaskLayoutBindingImpl;
import com.kotlin.android.mine.databinding.ItemGiftCardBindingImpl;
import com.kotlin.android.mine.databinding.ItemMedalBindingImpl;
import com.kotlin.android.mine.databinding.ItemMemberDesBindingImpl;
import com.kotlin.android.mine.databinding.ItemMemberGoodsBindingImpl;
import com.kotlin.android.mine.databinding.ItemMemberInfoBindingImpl;
import com.kotlin.android.mine.databinding.ItemRewardLayoutBindingImpl;
import com.kotlin.android.mine.databinding.ItemShippingAddressListBindingImpl;
import com.kotlin.android.mine.databinding.ItemShippingAddressSelectRegionListBindingImpl;
import com.kotlin.android.mine.databinding.ItemThirdAccountBindingImpl;
import com.kotlin.android.mine.databinding.LayoutFragMineActivityBindingImpl;
import com.kotlin.android.mine.databinding.LayoutFragMineCommissionBindingImpl;
import com.kotlin.android.mine.databinding.LayoutFragMineMovieBindingImpl;
import com.kotlin.android.mine.databinding.LayoutFragMineOrderBindingImpl;
import com.kotlin.android.mine.databinding.LayoutFragMineServiceBindingImpl;
import com.kotlin.android.mine.databinding.LayoutFragMineWriteCenterBindingImpl;
import com.kotlin.android.mine.databinding.LayoutShippingAddressStateEmptyBindingImpl;
import com.kotlin.android.mine.databinding.MineActivityCreatCenterBindingImpl;
import com.kotlin.android.mine.databinding.MineActivityDataCenterBindingImpl;
import com.kotlin.android.mine.databinding.MineActivityMessageCenterBindingImpl;
import com.kotlin.android.mine.databinding.MineActivitySingleAnalysBindingImpl;
import com.kotlin.android.mine.databinding.MineCommonSingleAnalysBindingImpl;
import com.kotlin.android.mine.databinding.MineCreatLevelCardBindingImpl;
import com.kotlin.android.mine.databinding.MineFragEarthBindingImpl;
import com.kotlin.android.mine.databinding.MineItemAnalysisBindingImpl;
import com.kotlin.android.mine.databinding.MineItemCreatDataCenterBindingImpl;
import com.kotlin.android.mine.databinding.MineItemCreatMyContentBindingImpl;
import com.kotlin.android.mine.databinding.MineItemTodayPerformsBindingImpl;
import com.kotlin.android.mine.databinding.MinePopupExpressDescBindingImpl;
import com.kotlin.android.mine.databinding.MinePopupReleaseDownBindingImpl;
import com.kotlin.android.mine.databinding.MinePopupTimeDownBindingImpl;
import com.kotlin.android.mine.databinding.ViewAuthCardBindingImpl;
import com.kotlin.android.mine.databinding.ViewAuthPrivilegeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Answers binding lookups for the 56 layouts listed below and returns null or 0 for any other id
 * or tag. Those lookups can then fall to the mappers returned by collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal layout numbers run from 1 to 56 with no gaps. Starting at 1 matters because 0 is what
   * SparseIntArray.get returns for an unknown key, and getDataBinder treats 0 as "not this
   * module's layout". The order also decides which helper handles a layout: numbers 1 to 50 go to
   * internalGetViewDataBinder0 and 51 to 56 go to internalGetViewDataBinder1.
   */
  private static final int LAYOUT_ACTSHIPPINGADDRESSINPUT = 1;

  private static final int LAYOUT_ACTSHIPPINGADDRESSLIST = 2;

  private static final int LAYOUT_ACTIVITYAUTHENTICATION = 3;

  private static final int LAYOUT_ACTIVITYCREATORTASK = 4;

  private static final int LAYOUT_ACTIVITYLICENSE = 5;

  private static final int LAYOUT_ACTIVITYMOVIERAUTH = 6;

  private static final int LAYOUT_ACTIVITYMYCONTENTS = 7;

  private static final int LAYOUT_ACTIVITYMYDRAFTS = 8;

  private static final int LAYOUT_ACTIVITYMYWALLET = 9;

  private static final int LAYOUT_ACTIVITYORGANIZATIONAUTH = 10;

  private static final int LAYOUT_ACTIVITYREVIEWERAUTHENTICATION = 11;

  private static final int LAYOUT_ACTIVITYREWARD = 12;

  private static final int LAYOUT_DIALOGSHIPPINGADDRESSSELECTREGION = 13;

  private static final int LAYOUT_FRAGBALANCE = 14;

  private static final int LAYOUT_FRAGCONTENTS = 15;

  private static final int LAYOUT_FRAGCOUPON = 16;

  private static final int LAYOUT_FRAGGIFTCARD = 17;

  private static final int LAYOUT_FRAGMINEVM = 18;

  private static final int LAYOUT_FRAGMYDRAFTS = 19;

  private static final int LAYOUT_ITEMACTIVITY = 20;

  private static final int LAYOUT_ITEMAUTHENMOVIETYPE = 21;

  private static final int LAYOUT_ITEMCONTENTS = 22;

  private static final int LAYOUT_ITEMCOUPON = 23;

  private static final int LAYOUT_ITEMCREATORTASKLAYOUT = 24;

  private static final int LAYOUT_ITEMGIFTCARD = 25;

  private static final int LAYOUT_ITEMMEDAL = 26;

  private static final int LAYOUT_ITEMMEMBERDES = 27;

  private static final int LAYOUT_ITEMMEMBERGOODS = 28;

  private static final int LAYOUT_ITEMMEMBERINFO = 29;

  private static final int LAYOUT_ITEMREWARDLAYOUT = 30;

  private static final int LAYOUT_ITEMSHIPPINGADDRESSLIST = 31;

  private static final int LAYOUT_ITEMSHIPPINGADDRESSSELECTREGIONLIST = 32;

  private static final int LAYOUT_ITEMTHIRDACCOUNT = 33;

  private static final int LAYOUT_LAYOUTFRAGMINEACTIVITY = 34;

  private static final int LAYOUT_LAYOUTFRAGMINECOMMISSION = 35;

  private static final int LAYOUT_LAYOUTFRAGMINEMOVIE = 36;

  private static final int LAYOUT_LAYOUTFRAGMINEORDER = 37;

  private static final int LAYOUT_LAYOUTFRAGMINESERVICE = 38;

  private static final int LAYOUT_LAYOUTFRAGMINEWRITECENTER = 39;

  private static final int LAYOUT_LAYOUTSHIPPINGADDRESSSTATEEMPTY = 40;

  private static final int LAYOUT_MINEACTIVITYCREATCENTER = 41;

  private static final int LAYOUT_MINEACTIVITYDATACENTER = 42;

  private static final int LAYOUT_MINEACTIVITYMESSAGECENTER = 43;

  private static final int LAYOUT_MINEACTIVITYSINGLEANALYS = 44;

  private static final int LAYOUT_MINECOMMONSINGLEANALYS = 45;

  private static final int LAYOUT_MINECREATLEVELCARD = 46;

  private static final int LAYOUT_MINEFRAGEARTH = 47;

  private static final int LAYOUT_MINEITEMANALYSIS = 48;

  private static final int LAYOUT_MINEITEMCREATDATACENTER = 49;

  /**
   * Value 50 is the last number in the first group: (50 - 1) / 50 = 0, so this layout is built by
   * internalGetViewDataBinder0.
   */
  private static final int LAYOUT_MINEITEMCREATMYCONTENT = 50;

  /**
   * Value 51 starts the second group: (51 - 1) / 50 = 1, so this layout and the ones after it are
   * built by internalGetViewDataBinder1.
   */
  private static final int LAYOUT_MINEITEMTODAYPERFORMS = 51;

  private static final int LAYOUT_MINEPOPUPEXPRESSDESC = 52;

  private static final int LAYOUT_MINEPOPUPRELEASEDOWN = 53;

  private static final int LAYOUT_MINEPOPUPTIMEDOWN = 54;

  private static final int LAYOUT_VIEWAUTHCARD = 55;

  /**
   * Highest internal number, 56. A layout added after this one with value 57 still falls in group
   * 1, because (57 - 1) / 50 = 1, and it needs a case in internalGetViewDataBinder1.
   */
  private static final int LAYOUT_VIEWAUTHPRIVILEGE = 56;

  /**
   * Maps R.layout resource ids to the internal numbers above. The initial capacity of 56 matches
   * the number of entries put in the static block. Resource ids are large, sparse ints, so they
   * are not used directly as switch cases here; the small dense numbers are used instead.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(56);

  static {
    // Filled once when the class initializes, before any getDataBinder call can read it. Each
    // resource id is put only once, so no later put overwrites an earlier one.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_shipping_address_input, LAYOUT_ACTSHIPPINGADDRESSINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_shipping_address_list, LAYOUT_ACTSHIPPINGADDRESSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_authentication, LAYOUT_ACTIVITYAUTHENTICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_creator_task, LAYOUT_ACTIVITYCREATORTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_license, LAYOUT_ACTIVITYLICENSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_movier_auth, LAYOUT_ACTIVITYMOVIERAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_contents, LAYOUT_ACTIVITYMYCONTENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_drafts, LAYOUT_ACTIVITYMYDRAFTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_wallet, LAYOUT_ACTIVITYMYWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_organization_auth, LAYOUT_ACTIVITYORGANIZATIONAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reviewer_authentication, LAYOUT_ACTIVITYREVIEWERAUTHENTICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reward, LAYOUT_ACTIVITYREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_shipping_address_select_region, LAYOUT_DIALOGSHIPPINGADDRESSSELECTREGION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_balance, LAYOUT_FRAGBALANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_contents, LAYOUT_FRAGCONTENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_coupon, LAYOUT_FRAGCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_gift_card, LAYOUT_FRAGGIFTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_mine_vm, LAYOUT_FRAGMINEVM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_my_drafts, LAYOUT_FRAGMYDRAFTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_activity, LAYOUT_ITEMACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_authen_movie_type, LAYOUT_ITEMAUTHENMOVIETYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_contents, LAYOUT_ITEMCONTENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_coupon, LAYOUT_ITEMCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_creator_task_layout, LAYOUT_ITEMCREATORTASKLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gift_card, LAYOUT_ITEMGIFTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_medal, LAYOUT_ITEMMEDAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_member_des, LAYOUT_ITEMMEMBERDES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_member_goods, LAYOUT_ITEMMEMBERGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_member_info, LAYOUT_ITEMMEMBERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_reward_layout, LAYOUT_ITEMREWARDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shipping_address_list, LAYOUT_ITEMSHIPPINGADDRESSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shipping_address_select_region_list, LAYOUT_ITEMSHIPPINGADDRESSSELECTREGIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_third_account, LAYOUT_ITEMTHIRDACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_frag_mine_activity, LAYOUT_LAYOUTFRAGMINEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_frag_mine_commission, LAYOUT_LAYOUTFRAGMINECOMMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_frag_mine_movie, LAYOUT_LAYOUTFRAGMINEMOVIE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_frag_mine_order, LAYOUT_LAYOUTFRAGMINEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_frag_mine_service, LAYOUT_LAYOUTFRAGMINESERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_frag_mine_write_center, LAYOUT_LAYOUTFRAGMINEWRITECENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_shipping_address_state_empty, LAYOUT_LAYOUTSHIPPINGADDRESSSTATEEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_creat_center, LAYOUT_MINEACTIVITYCREATCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_data_center, LAYOUT_MINEACTIVITYDATACENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_message_center, LAYOUT_MINEACTIVITYMESSAGECENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_single_analys, LAYOUT_MINEACTIVITYSINGLEANALYS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_common_single_analys, LAYOUT_MINECOMMONSINGLEANALYS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_creat_level_card, LAYOUT_MINECREATLEVELCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_frag_earth, LAYOUT_MINEFRAGEARTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_item_analysis, LAYOUT_MINEITEMANALYSIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_item_creat_data_center, LAYOUT_MINEITEMCREATDATACENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_item_creat_my_content, LAYOUT_MINEITEMCREATMYCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_item_today_performs, LAYOUT_MINEITEMTODAYPERFORMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_popup_express_desc, LAYOUT_MINEPOPUPEXPRESSDESC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_popup_release_down, LAYOUT_MINEPOPUPRELEASEDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_popup_time_down, LAYOUT_MINEPOPUPTIMEDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_auth_card, LAYOUT_VIEWAUTHCARD);
    // Last of the 56 entries. A layout missing from this table makes getDataBinder return null
    // even if a helper has a case for it, because the lookup then yields 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_auth_privilege, LAYOUT_VIEWAUTHPRIVILEGE);
  }

  /**
   * Builds the binding for internal numbers 1 to 50. Each case accepts only the exact tag string
   * "layout/<name>_0" for its layout. On a match it constructs the BindingImpl from the component
   * and root view. Otherwise it throws IllegalArgumentException naming the layout and the tag it
   * received. A number with no case here falls through to null.
   */
  private final ViewDataBinding internalGetViewDataBinder0(DataBindingComponent component, View view, int internalId, Object tag) {
    // The switch runs on the internal number, not the resource id, so the case labels are the
    // constants declared above.
    switch(internalId) {
      // Pattern shared by every case: the string literal's equals is called with the tag, so a tag
      // of another type, or a String that differs in any character, fails the test and leads to
      // the throw rather than to null.
      case  LAYOUT_ACTSHIPPINGADDRESSINPUT: {
        // The "_0" suffix is part of the expected value; a tag "layout/act_shipping_address_input"
        // without it does not match and the method throws.
        if ("layout/act_shipping_address_input_0".equals(tag)) {
          return new ActShippingAddressInputBindingImpl(component, view);
        }
        // The message includes the received tag through string concatenation, so its toString
        // appears in the message.
        throw new IllegalArgumentException("The tag for act_shipping_address_input is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTSHIPPINGADDRESSLIST: {
        if ("layout/act_shipping_address_list_0".equals(tag)) {
          return new ActShippingAddressListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_shipping_address_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAUTHENTICATION: {
        if ("layout/activity_authentication_0".equals(tag)) {
          return new ActivityAuthenticationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_authentication is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCREATORTASK: {
        if ("layout/activity_creator_task_0".equals(tag)) {
          return new ActivityCreatorTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_creator_task is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLICENSE: {
        if ("layout/activity_license_0".equals(tag)) {
          return new ActivityLicenseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_license is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMOVIERAUTH: {
        if ("layout/activity_movier_auth_0".equals(tag)) {
          return new ActivityMovierAuthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_movier_auth is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYCONTENTS: {
        if ("layout/activity_my_contents_0".equals(tag)) {
          return new ActivityMyContentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_contents is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYDRAFTS: {
        if ("layout/activity_my_drafts_0".equals(tag)) {
          return new ActivityMyDraftsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_drafts is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYWALLET: {
        if ("layout/activity_my_wallet_0".equals(tag)) {
          return new ActivityMyWalletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_wallet is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORGANIZATIONAUTH: {
        if ("layout/activity_organization_auth_0".equals(tag)) {
          return new ActivityOrganizationAuthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_organization_auth is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREVIEWERAUTHENTICATION: {
        if ("layout/activity_reviewer_authentication_0".equals(tag)) {
          return new ActivityReviewerAuthenticationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reviewer_authentication is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREWARD: {
        if ("layout/activity_reward_0".equals(tag)) {
          return new ActivityRewardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reward is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSHIPPINGADDRESSSELECTREGION: {
        if ("layout/dialog_shipping_address_select_region_0".equals(tag)) {
          return new DialogShippingAddressSelectRegionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_shipping_address_select_region is invalid. Received: " + tag);
      }
      // frag_balance has internal number 14. getDataBinder computes (14 - 1) / 50 = 0 and routes
      // it here.
      case  LAYOUT_FRAGBALANCE: {
        if ("layout/frag_balance_0".equals(tag)) {
          return new FragBalanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_balance is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGCONTENTS: {
        if ("layout/frag_contents_0".equals(tag)) {
          return new FragContentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_contents is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGCOUPON: {
        if ("layout/frag_coupon_0".equals(tag)) {
          return new FragCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_coupon is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGGIFTCARD: {
        if ("layout/frag_gift_card_0".equals(tag)) {
          return new FragGiftCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_gift_card is invalid. Received: " + tag);
      }
      // Same check-then-construct pattern as the other cases; only the tag literal and the
      // BindingImpl class differ between cases.
      case  LAYOUT_FRAGMINEVM: {
        if ("layout/frag_mine_vm_0".equals(tag)) {
          return new FragMineVmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_mine_vm is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMYDRAFTS: {
        if ("layout/frag_my_drafts_0".equals(tag)) {
          return new FragMyDraftsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_my_drafts is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMACTIVITY: {
        if ("layout/item_activity_0".equals(tag)) {
          return new ItemActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAUTHENMOVIETYPE: {
        if ("layout/item_authen_movie_type_0".equals(tag)) {
          return new ItemAuthenMovieTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_authen_movie_type is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCONTENTS: {
        if ("layout/item_contents_0".equals(tag)) {
          return new ItemContentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_contents is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOUPON: {
        if ("layout/item_coupon_0".equals(tag)) {
          return new ItemCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_coupon is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCREATORTASKLAYOUT: {
        if ("layout/item_creator_task_layout_0".equals(tag)) {
           return new ItemCreatorTaskLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_creator_task_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGIFTCARD: {
        if ("layout/item_gift_card_0".equals(tag)) {
          return new ItemGiftCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gift_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMEDAL: {
        if ("layout/item_medal_0".equals(tag)) {
          return new ItemMedalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_medal is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMEMBERDES: {
        if ("layout/item_member_des_0".equals(tag)) {
          return new ItemMemberDesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_member_des is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMEMBERGOODS: {
        if ("layout/item_member_goods_0".equals(tag)) {
          return new ItemMemberGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_member_goods is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMEMBERINFO: {
        if ("layout/item_member_info_0".equals(tag)) {
          return new ItemMemberInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_member_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREWARDLAYOUT: {
        if ("layout/item_reward_layout_0".equals(tag)) {
          return new ItemRewardLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_reward_layout is invalid. Received: " + tag);
      }
      // Each case returns or throws, so control never falls from one case into the next.
      case  LAYOUT_ITEMSHIPPINGADDRESSLIST: {
        if ("layout/item_shipping_address_list_0".equals(tag)) {
          return new ItemShippingAddressListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shipping_address_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHIPPINGADDRESSSELECTREGIONLIST: {
        if ("layout/item_shipping_address_select_region_list_0".equals(tag)) {
          return new ItemShippingAddressSelectRegionListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shipping_address_select_region_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTHIRDACCOUNT: {
        if ("layout/item_third_account_0".equals(tag)) {
          return new ItemThirdAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_third_account is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFRAGMINEACTIVITY: {
        if ("layout/layout_frag_mine_activity_0".equals(tag)) {
          return new LayoutFragMineActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_frag_mine_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFRAGMINECOMMISSION: {
        if ("layout/layout_frag_mine_commission_0".equals(tag)) {
          return new LayoutFragMineCommissionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_frag_mine_commission is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFRAGMINEMOVIE: {
        if ("layout/layout_frag_mine_movie_0".equals(tag)) {
          return new LayoutFragMineMovieBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_frag_mine_movie is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFRAGMINEORDER: {
        if ("layout/layout_frag_mine_order_0".equals(tag)) {
          return new LayoutFragMineOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_frag_mine_order is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFRAGMINESERVICE: {
        if ("layout/layout_frag_mine_service_0".equals(tag)) {
          return new LayoutFragMineServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_frag_mine_service is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFRAGMINEWRITECENTER: {
        if ("layout/layout_frag_mine_write_center_0".equals(tag)) {
          return new LayoutFragMineWriteCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_frag_mine_write_center is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSHIPPINGADDRESSSTATEEMPTY: {
        if ("layout/layout_shipping_address_state_empty_0".equals(tag)) {
          return new LayoutShippingAddressStateEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_shipping_address_state_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEACTIVITYCREATCENTER: {
        if ("layout/mine_activity_creat_center_0".equals(tag)) {
          return new MineActivityCreatCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_activity_creat_center is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEACTIVITYDATACENTER: {
        if ("layout/mine_activity_data_center_0".equals(tag)) {
          return new MineActivityDataCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_activity_data_center is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEACTIVITYMESSAGECENTER: {
        if ("layout/mine_activity_message_center_0".equals(tag)) {
          return new MineActivityMessageCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_activity_message_center is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEACTIVITYSINGLEANALYS: {
        if ("layout/mine_activity_single_analys_0".equals(tag)) {
          return new MineActivitySingleAnalysBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_activity_single_analys is invalid. Received: " + tag);
      }
      case  LAYOUT_MINECOMMONSINGLEANALYS: {
        if ("layout/mine_common_single_analys_0".equals(tag)) {
          return new MineCommonSingleAnalysBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_common_single_analys is invalid. Received: " + tag);
      }
      case  LAYOUT_MINECREATLEVELCARD: {
        if ("layout/mine_creat_level_card_0".equals(tag)) {
          return new MineCreatLevelCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_creat_level_card is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEFRAGEARTH: {
        if ("layout/mine_frag_earth_0".equals(tag)) {
          return new MineFragEarthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_frag_earth is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEITEMANALYSIS: {
        if ("layout/mine_item_analysis_0".equals(tag)) {
          return new MineItemAnalysisBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_item_analysis is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEITEMCREATDATACENTER: {
        if ("layout/mine_item_creat_data_center_0".equals(tag)) {
           return new MineItemCreatDataCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_item_creat_data_center is invalid. Received: " + tag);
      }
      // Internal number 50, the last case this helper handles; numbers 51 and up are only reached
      // through internalGetViewDataBinder1.
      case  LAYOUT_MINEITEMCREATMYCONTENT: {
        if ("layout/mine_item_creat_my_content_0".equals(tag)) {
           return new MineItemCreatMyContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_item_creat_my_content is invalid. Received: " + tag);
      }
    }
    // Reached only for a number with no case here. getDataBinder sends this helper only numbers 1
    // to 50, and each of those has a case above.
    return null;
  }

  /**
   * Builds the binding for internal numbers 51 to 56, with the same tag check and exception as
   * internalGetViewDataBinder0. The cases are split across two helpers by the 50-per-method
   * grouping in getDataBinder.
   */
  private final ViewDataBinding internalGetViewDataBinder1(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      // mine_item_today_performs has internal number 51: (51 - 1) / 50 = 1 routes it here.
      case  LAYOUT_MINEITEMTODAYPERFORMS: {
        if ("layout/mine_item_today_performs_0".equals(tag)) {
           return new MineItemTodayPerformsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_item_today_performs is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEPOPUPEXPRESSDESC: {
        if ("layout/mine_popup_express_desc_0".equals(tag)) {
          return new MinePopupExpressDescBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_popup_express_desc is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEPOPUPRELEASEDOWN: {
        if ("layout/mine_popup_release_down_0".equals(tag)) {
          return new MinePopupReleaseDownBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_popup_release_down is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEPOPUPTIMEDOWN: {
        if ("layout/mine_popup_time_down_0".equals(tag)) {
          return new MinePopupTimeDownBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_popup_time_down is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWAUTHCARD: {
        if ("layout/view_auth_card_0".equals(tag)) {
          return new ViewAuthCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_auth_card is invalid. Received: " + tag);
      }
      // Internal number 56, the highest value INTERNAL_LAYOUT_ID_LOOKUP can yield, so no valid
      // call reaches the null below.
      case  LAYOUT_VIEWAUTHPRIVILEGE: {
        if ("layout/view_auth_privilege_0".equals(tag)) {
          return new ViewAuthPrivilegeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_auth_privilege is invalid. Received: " + tag);
      }
    }
    // Returned only for an internal number without a case in this helper.
    return null;
  }

  /**
   * Returns the binding for a layout whose root is a single view, or null when layoutId is not one
   * of this module's layouts. For a known layout it throws RuntimeException if the root view has
   * no tag, and IllegalArgumentException from the helper if the tag does not match that layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, so a resource id from another module yields
    // 0 here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive numbers belong to this module, so the tag is read and checked only for known
    // layouts. An unknown id skips straight to the null at the end of the method, even when the
    // view has no tag.
    if(localizedLayoutId > 0) {
      // The tag is read from the view passed in, which is the root of the inflated layout; its
      // string value identifies which layout variant the view came from.
      final Object tag = view.getTag();
      // A missing tag is reported separately from a wrong tag. It throws here before any helper
      // runs, so the helpers never see a null tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // layouts are handled in groups of 50 per helper method
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Example: internal number 38 gives (38 - 1) / 50 = 0 and goes to case 0; 56 gives (56 - 1)
      // / 50 = 1 and goes to case 1. With at most 56 entries, no other index can occur.
      switch(methodIndex) {
        case 0: {
          // The internal number, not the resource id, is passed on, because the helpers switch on
          // the internal constants.
          return internalGetViewDataBinder0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinder1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached when layoutId is unknown, or if methodIndex were ever outside 0 and 1.
    return null;
  }

  /**
   * Variant for layouts inflated into several root views. It returns null for a null or empty
   * array before any lookup. For a known layout it first requires a tag on the first view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first so that views[0] below cannot be read on an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same resource-id-to-internal-number lookup as the single-view method; 0 means the layout is
    // not this module's.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other views in the array are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // A known layout whose first view lacks a tag throws here even though the method would
        // otherwise return null.
        throw new RuntimeException("view must have a tag");
      }
      // The switch lists no layouts, so every call that reaches it returns null after the tag
      // check.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Turns a root view tag such as "layout/frag_coupon_0" back into its R.layout id. It returns 0
   * for a null tag or for a tag this module does not list.
   */
  @Override
  public int getLayoutId(String tag) {
    // Guarded first so the HashMap lookup below is never made with a null key.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Checked before unboxing: a miss gives a null Integer, and unboxing it directly would throw
    // NullPointerException, so 0 is returned instead.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the binding variable name for a numeric id from InnerBrLookup, or null when the id has
   * no entry, since SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of the other packages this module's bindings depend on, so lookups this
   * mapper answers with null or 0 can be answered by one of them. A new list and new mapper
   * instances are created on each call. The initial capacity of 14 equals the number of mappers
   * added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(14);
    // The data binding library's own base adapters mapper comes first, followed by the app's own
    // packages.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.kotlin.android.DataBinderMapperImpl());
    result.add(new com.kotlin.android.app.router.DataBinderMapperImpl());
    result.add(new com.kotlin.android.article.component.DataBinderMapperImpl());
    result.add(new com.kotlin.android.community.post.component.DataBinderMapperImpl());
    result.add(new com.kotlin.android.image.DataBinderMapperImpl());
    result.add(new com.kotlin.android.image.component.DataBinderMapperImpl());
    result.add(new com.kotlin.android.js.sdk.DataBinderMapperImpl());
    result.add(new com.kotlin.android.ktx.DataBinderMapperImpl());
    result.add(new com.kotlin.android.mtime.ktx.DataBinderMapperImpl());
    result.add(new com.kotlin.android.publish.component.DataBinderMapperImpl());
    result.add(new com.kotlin.android.ticket.order.component.DataBinderMapperImpl());
    result.add(new com.kotlin.android.widget.DataBinderMapperImpl());
    result.add(new com.kotlin.android.youzan.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the binding variable id-to-name table. It is a separate nested class, so the table is
   * built only when convertBrIdToString first reads it.
   */
  private static class InnerBrLookup {
    /**
     * Initial capacity 14 matches the 14 entries put below, ids 0 through 13.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(14);

    static {
      // Id 0 maps to "_all". The other names follow in alphabetical order with consecutive ids, so
      // the id of a name depends on its place in that order.
      sKeys.put(0, "_all");
      sKeys.put(1, "analysisBinder");
      sKeys.put(2, "bean");
      sKeys.put(3, "binder");
      sKeys.put(4, "creatorModel");
      sKeys.put(5, "data");
      sKeys.put(6, "earthModel");
      sKeys.put(7, "isShow");
      sKeys.put(8, "levelInfo");
      sKeys.put(9, "lineData");
      sKeys.put(10, "provider");
      sKeys.put(11, "rankUser");
      sKeys.put(12, "todayData");
      sKeys.put(13, "viewModel");
    }
  }

  /**
   * Holds the tag-to-layout-id table read by getLayoutId. It is nested so the map is built only on
   * first use, separately from INTERNAL_LAYOUT_ID_LOOKUP.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Sized for the 56 tags put below, one per layout in INTERNAL_LAYOUT_ID_LOOKUP.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(56);

    static {
      // Each key is exactly the tag string the matching helper case accepts. So getLayoutId(tag)
      // returns the resource id whose getDataBinder call passes the tag check for that same tag.
      // The ids are written with the fully qualified R class, which names the same R.layout
      // entries used above.
      sKeys.put("layout/act_shipping_address_input_0", com.kotlin.android.mine.R.layout.act_shipping_address_input);
      sKeys.put("layout/act_shipping_address_list_0", com.kotlin.android.mine.R.layout.act_shipping_address_list);
      sKeys.put("layout/activity_authentication_0", com.kotlin.android.mine.R.layout.activity_authentication);
      sKeys.put("layout/activity_creator_task_0", com.kotlin.android.mine.R.layout.activity_creator_task);
      sKeys.put("layout/activity_license_0", com.kotlin.android.mine.R.layout.activity_license);
      sKeys.put("layout/activity_movier_auth_0", com.kotlin.android.mine.R.layout.activity_movier_auth);
      sKeys.put("layout/activity_my_contents_0", com.kotlin.android.mine.R.layout.activity_my_contents);
      sKeys.put("layout/activity_my_drafts_0", com.kotlin.android.mine.R.layout.activity_my_drafts);
      sKeys.put("layout/activity_my_wallet_0", com.kotlin.android.mine.R.layout.activity_my_wallet);
      sKeys.put("layout/activity_organization_auth_0", com.kotlin.android.mine.R.layout.activity_organization_auth);
      sKeys.put("layout/activity_reviewer_authentication_0", com.kotlin.android.mine.R.layout.activity_reviewer_authentication);
      sKeys.put("layout/activity_reward_0", com.kotlin.android.mine.R.layout.activity_reward);
      sKeys.put("layout/dialog_shipping_address_select_region_0", com.kotlin.android.mine.R.layout.dialog_shipping_address_select_region);
      sKeys.put("layout/frag_balance_0", com.kotlin.android.mine.R.layout.frag_balance);
      sKeys.put("layout/frag_contents_0", com.kotlin.android.mine.R.layout.frag_contents);
      sKeys.put("layout/frag_coupon_0", com.kotlin.android.mine.R.layout.frag_coupon);
      sKeys.put("layout/frag_gift_card_0", com.kotlin.android.mine.R.layout.frag_gift_card);
      sKeys.put("layout/frag_mine_vm_0", com.kotlin.android.mine.R.layout.frag_mine_vm);
      sKeys.put("layout/frag_my_drafts_0", com.kotlin.android.mine.R.layout.frag_my_drafts);
      sKeys.put("layout/item_activity_0", com.kotlin.android.mine.R.layout.item_activity);
      sKeys.put("layout/item_authen_movie_type_0", com.kotlin.android.mine.R.layout.item_authen_movie_type);
      sKeys.put("layout/item_contents_0", com.kotlin.android.mine.R.layout.item_contents);
      sKeys.put("layout/item_coupon_0", com.kotlin.android.mine.R.layout.item_coupon);
      sKeys.put("layout/item_creator_task_layout_0", com.kotlin.android.mine.R.layout.item_creator_task_layout);
      sKeys.put("layout/item_gift_card_0", com.kotlin.android.mine.R.layout.item_gift_card);
      sKeys.put("layout/item_medal_0", com.kotlin.android.mine.R.layout.item_medal);
      sKeys.put("layout/item_member_des_0", com.kotlin.android.mine.R.layout.item_member_des);
      sKeys.put("layout/item_member_goods_0", com.kotlin.android.mine.R.layout.item_member_goods);
      sKeys.put("layout/item_member_info_0", com.kotlin.android.mine.R.layout.item_member_info);
      sKeys.put("layout/item_reward_layout_0", com.kotlin.android.mine.R.layout.item_reward_layout);
      sKeys.put("layout/item_shipping_address_list_0", com.kotlin.android.mine.R.layout.item_shipping_address_list);
      sKeys.put("layout/item_shipping_address_select_region_list_0", com.kotlin.android.mine.R.layout.item_shipping_address_select_region_list);
      sKeys.put("layout/item_third_account_0", com.kotlin.android.mine.R.layout.item_third_account);
      sKeys.put("layout/layout_frag_mine_activity_0", com.kotlin.android.mine.R.layout.layout_frag_mine_activity);
      sKeys.put("layout/layout_frag_mine_commission_0", com.kotlin.android.mine.R.layout.layout_frag_mine_commission);
      sKeys.put("layout/layout_frag_mine_movie_0", com.kotlin.android.mine.R.layout.layout_frag_mine_movie);
      sKeys.put("layout/layout_frag_mine_order_0", com.kotlin.android.mine.R.layout.layout_frag_mine_order);
      sKeys.put("layout/layout_frag_mine_service_0", com.kotlin.android.mine.R.layout.layout_frag_mine_service);
      sKeys.put("layout/layout_frag_mine_write_center_0", com.kotlin.android.mine.R.layout.layout_frag_mine_write_center);
      sKeys.put("layout/layout_shipping_address_state_empty_0", com.kotlin.android.mine.R.layout.layout_shipping_address_state_empty);
      sKeys.put("layout/mine_activity_creat_center_0", com.kotlin.android.mine.R.layout.mine_activity_creat_center);
      sKeys.put("layout/mine_activity_data_center_0", com.kotlin.android.mine.R.layout.mine_activity_data_center);
      sKeys.put("layout/mine_activity_message_center_0", com.kotlin.android.mine.R.layout.mine_activity_message_center);
      sKeys.put("layout/mine_activity_single_analys_0", com.kotlin.android.mine.R.layout.mine_activity_single_analys);
      sKeys.put("layout/mine_common_single_analys_0", com.kotlin.android.mine.R.layout.mine_common_single_analys);
      sKeys.put("layout/mine_creat_level_card_0", com.kotlin.android.mine.R.layout.mine_creat_level_card);
      sKeys.put("layout/mine_frag_earth_0", com.kotlin.android.mine.R.layout.mine_frag_earth);
      sKeys.put("layout/mine_item_analysis_0", com.kotlin.android.mine.R.layout.mine_item_analysis);
      sKeys.put("layout/mine_item_creat_data_center_0", com.kotlin.android.mine.R.layout.mine_item_creat_data_center);
      sKeys.put("layout/mine_item_creat_my_content_0", com.kotlin.android.mine.R.layout.mine_item_creat_my_content);
      sKeys.put("layout/mine_item_today_performs_0", com.kotlin.android.mine.R.layout.mine_item_today_performs);
      sKeys.put("layout/mine_popup_express_desc_0", com.kotlin.android.mine.R.layout.mine_popup_express_desc);
      sKeys.put("layout/mine_popup_release_down_0", com.kotlin.android.mine.R.layout.mine_popup_release_down);
      sKeys.put("layout/mine_popup_time_down_0", com.kotlin.android.mine.R.layout.mine_popup_time_down);
      sKeys.put("layout/view_auth_card_0", com.kotlin.android.mine.R.layout.view_auth_card);
      // Last of the 56 keys. A layout added to INTERNAL_LAYOUT_ID_LOOKUP and to a helper also
      // needs its tag here, or getLayoutId returns 0 for it.
      sKeys.put("layout/view_auth_privilege_0", com.kotlin.android.mine.R.layout.view_auth_privilege);
    }
  }
}
