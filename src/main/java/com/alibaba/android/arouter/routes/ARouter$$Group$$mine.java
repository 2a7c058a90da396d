/*
 * Loads the "mine" group's routes into the given map: twenty-seven activity paths and one provider
 * path. Each path maps to a RouteMeta holding the route type, target class, lowercase path and
 * group "mine". The puts are independent and run in alphabetical order of key; order would affect
 * the result only if a key repeated, and none does. Two keys name a screen with a different word
 * than its class, so the key string, not the class name, is what callers must match.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.kotlin.android.mine.ui.activity.ActivityListActivity;
import com.kotlin.android.mine.ui.address.ShippingAddressInputActivity;
import com.kotlin.android.mine.ui.address.ShippingAddressListActivity;
import com.kotlin.android.mine.ui.authentication.home.AuthenticationActivity;
import com.kotlin.android.mine.ui.content.MyContentsActivity;
import com.kotlin.android.mine.ui.creatcenter.CreatCenterActivity;
import com.kotlin.android.mine.ui.creator.CreatorTaskActivity;
import com.kotlin.android.mine.ui.datacenter.DataCenterBeanActivity;
import com.kotlin.android.mine.ui.drafts.MyDraftsActivity;
import com.kotlin.android.mine.ui.license.LicenseActivity;
import com.kotlin.android.mine.ui.medal.MyMedalActivity;
import com.kotlin.android.mine.ui.member.MemberCenterActivity;
import com.kotlin.android.mine.ui.reward.RewardActivity;
import com.kotlin.android.mine.ui.setting.AccountSettingActivity;
import com.kotlin.android.mine.ui.setting.EditSignInputActivity;
import com.kotlin.android.mine.ui.setting.LogoutAccountSettingActivity;
import com.kotlin.android.mine.ui.setting.LogoutEmailActivity;
import com.kotlin.android.mine.ui.setting.LogoutSuccessActivity;
import com.kotlin.android.mine.ui.setting.NickNameInputActivity;
import com.kotlin.android.mine.ui.setting.PersonalDataActivity;
import com.kotlin.android.mine.ui.setting.PushSettingActivity;
import com.kotlin.android.mine.ui.setting.SettingActivity;
import com.kotlin.android.mine.ui.setting.ShieldingSettingActivity;
import com.kotlin.android.mine.ui.setting.ThirdAccountActivity;
import com.kotlin.android.mine.ui.singleanalys.SingleAnalysActivity;
import com.kotlin.android.mine.ui.wallet.CouponUsedRecordActivity;
import com.kotlin.android.mine.ui.wallet.MyWalletActivity;

import java.util.Map;

import app.mine.provider.MineRouterProvider;

/**
 * Implements IRouteGroup, whose loadInto is how these entries reach the router's table. A new
 * screen in this group becomes reachable only once a put with its key is added here.
 */
public class ARouter$$Group$$mine implements IRouteGroup {
  /**
   * The atlas is only written, never read: values already under these keys are replaced and other
   * keys are left alone.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // A null params argument attaches no parameter-type map to the RouteMeta. The -1 priority and
    // Integer.MIN_VALUE extra are passed unchanged on all 28 entries in this group.
    atlas.put("/mine/AccountSettingActivity", RouteMeta.build(RouteType.ACTIVITY, AccountSettingActivity.class, "/mine/accountsettingactivity", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/ActivityListActivity", RouteMeta.build(RouteType.ACTIVITY, ActivityListActivity.class, "/mine/activitylistactivity", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/AuthenticationActivity", RouteMeta.build(RouteType.ACTIVITY, AuthenticationActivity.class, "/mine/authenticationactivity", "mine", null, -1, Integer.MIN_VALUE));
    // The key carries no package: CouponUsedRecordActivity comes from the wallet package, yet like
    // every key here it sits directly under "/mine/". Moving a class between packages therefore
    // needs only its import changed.
    atlas.put("/mine/CouponUsedRecordActivity", RouteMeta.build(RouteType.ACTIVITY, CouponUsedRecordActivity.class, "/mine/couponusedrecordactivity", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/CreatCenterActivity", RouteMeta.build(RouteType.ACTIVITY, CreatCenterActivity.class, "/mine/creatcenteractivity", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/CreatorTaskActivity", RouteMeta.build(RouteType.ACTIVITY, CreatorTaskActivity.class, "/mine/creatortaskactivity", "mine", null, -1, Integer.MIN_VALUE));
    // The key says DataCenterActivity but the class is DataCenterBeanActivity, and the lowercase
    // path follows the key as "/mine/datacenteractivity", not the class.
    atlas.put("/mine/DataCenterActivity", RouteMeta.build(RouteType.ACTIVITY, DataCenterBeanActivity.class, "/mine/datacenteractivity", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/EditSignInputActivity", RouteMeta.build(RouteType.ACTIVITY, EditSignInputActivity.class, "/mine/editsigninputactivity", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/LicenseActivity", RouteMeta.build(RouteType.ACTIVITY, LicenseActivity.class, "/mine/licenseactivity", "mine", null, -1, Integer.MIN_VALUE));
    // The three logout screens (account setting, email and success) each have their own key and
    // RouteMeta, so each is navigated to separately by its path.
    atlas.put("/mine/LogoutAccountSettingActivity", RouteMeta.build(RouteType.ACTIVITY, LogoutAccountSettingActivity.class, "/mine/logoutaccountsettingactivity", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/LogoutEmailActivity", RouteMeta.build(RouteType.ACTIVITY, LogoutEmailActivity.class, "/mine/logoutemailactivity", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/LogoutSuccessActivity", RouteMeta.build(RouteType.ACTIVITY, LogoutSuccessActivity.class, "/mine/logoutsuccessactivity", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/MemberCenterActivity", RouteMeta.build(RouteType.ACTIVITY, MemberCenterActivity.class, "/mine/membercenteractivity", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/MyContentsActivity", RouteMeta.build(RouteType.ACTIVITY, MyContentsActivity.class, "/mine/mycontentsactivity", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/MyDraftsActivity", RouteMeta.build(RouteType.ACTIVITY, MyDraftsActivity.class, "/mine/mydraftsactivity", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/MyMedalActivity", RouteMeta.build(RouteType.ACTIVITY, MyMedalActivity.class, "/mine/mymedalactivity", "mine", null, -1, Integer.MIN_VALUE));
    // MyWalletActivity and CouponUsedRecordActivity share the wallet package, but their keys are
    // unrelated strings, and neither route refers to the other.
    atlas.put("/mine/MyWalletActivity", RouteMeta.build(RouteType.ACTIVITY, MyWalletActivity.class, "/mine/mywalletactivity", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/NickNameInputActivity", RouteMeta.build(RouteType.ACTIVITY, NickNameInputActivity.class, "/mine/nicknameinputactivity", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/PersonalDataActivity", RouteMeta.build(RouteType.ACTIVITY, PersonalDataActivity.class, "/mine/personaldataactivity", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/PushSettingActivity", RouteMeta.build(RouteType.ACTIVITY, PushSettingActivity.class, "/mine/pushsettingactivity", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/RewardActivity", RouteMeta.build(RouteType.ACTIVITY, RewardActivity.class, "/mine/rewardactivity", "mine", null, -1, Integer.MIN_VALUE));
    // SettingActivity comes from the same setting package as the account, push, shielding,
    // third-account, nickname, sign and personal-data screens, but each of those has its own flat
    // key beside it.
    atlas.put("/mine/SettingActivity", RouteMeta.build(RouteType.ACTIVITY, SettingActivity.class, "/mine/settingactivity", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/ShieldingSettingActivity", RouteMeta.build(RouteType.ACTIVITY, ShieldingSettingActivity.class, "/mine/shieldingsettingactivity", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/ShippingAddressInputActivity", RouteMeta.build(RouteType.ACTIVITY, ShippingAddressInputActivity.class, "/mine/shippingaddressinputactivity", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/ShippingAddressListActivity", RouteMeta.build(RouteType.ACTIVITY, ShippingAddressListActivity.class, "/mine/shippingaddresslistactivity", "mine", null, -1, Integer.MIN_VALUE));
    // The key is SingleAnalysDetailActivity while the class is SingleAnalysActivity, and the
    // spelling in the key is part of the string callers must match exactly.
    atlas.put("/mine/SingleAnalysDetailActivity", RouteMeta.build(RouteType.ACTIVITY, SingleAnalysActivity.class, "/mine/singleanalysdetailactivity", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/ThirdAccountActivity", RouteMeta.build(RouteType.ACTIVITY, ThirdAccountActivity.class, "/mine/thirdaccountactivity", "mine", null, -1, Integer.MIN_VALUE));
    // The provider entry points at MineRouterProvider from app.mine.provider and sits at this
    // group's own "/mine/provider" path, already lowercase in both places.
    atlas.put("/mine/provider", RouteMeta.build(RouteType.PROVIDER, MineRouterProvider.class, "/mine/provider", "mine", null, -1, Integer.MIN_VALUE));
  }
}
