/*
 * Implements IMineProvider as the ARouter service registered at "/mine/provider". Every method
 * except clearCache and init passes a fixed route string to RouterManager.instance.navigation.
 * Some calls also pass a Bundle of extras, the calling Activity or Context, or a request code, and
 * the router resolves the target screen from the string. The class keeps no state, so its methods
 * can be called in any order and more than once.
 */
package app.mine.provider

import android.app.Activity
import android.content.Context
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.kotlin.android.app.data.entity.mine.DataCenterBean
import com.kotlin.android.app.data.entity.mine.address.UserAddress
import com.kotlin.android.app.router.provider.mine.IMineProvider
import com.kotlin.android.retrofit.cache.CacheManager
import com.kotlin.android.router.RouterManager

@Route(path = "/mine/provider")
class MineRouterProvider : IMineProvider {
    /**
     * The caller's bundle may be null and is passed on unchanged together with the activity.
     */
    override fun openMineSetting(bundle: Bundle?, activity: Activity) {
        RouterManager.instance.navigation("/community/MyWantSeeActivity", bundle, activity)
    }

    override fun openEditProfile(activity: Activity) {
        RouterManager.instance.navigation("/mine/CouponUsedRecordActivity")
    }

    override fun openMemberCenter(context: Context) {
        RouterManager.instance.navigation("/mine/MemberCenterActivity", context = context)
    }

    override fun openWallet(activity: Activity) {
        RouterManager.instance.navigation("/mine/AuthenticationActivity", context = activity)
    }

    override fun openFollowers(activity: Activity) {
        RouterManager.instance.navigation("/mine/AccountSettingActivity", context = activity)
    }

    override fun openFavorites(activity: Activity) {
        RouterManager.instance.navigation("/mine/ThirdAccountActivity", context = activity)
    }

    override fun openAnalysisItem(type: Long, bean: DataCenterBean.SingleAnalysisBean.Item) {
        // The item goes in whole as a Serializable under "bean", and its contentId is also copied
        // out as a separate long, so the receiver finds both "type" and "contentId" as plain
        // longs; no context is given to navigation here.
        val bundle = Bundle().apply {
            putSerializable("bean", bean)
            putLong("type", type)
            putLong("contentId", bean.contentId)
        }
        RouterManager.instance.navigation("/mine/SingleAnalysDetailActivity", bundle)
    }

    override fun startShippingAddressInputActivity(activity: Activity, address: UserAddress?, isDefault: Int) {
        val manager = RouterManager.instance
        // address may be null, in which case putSerializable stores null under "key_bean", while
        // "is_default" always carries the int exactly as given.
        val bundle = Bundle().apply {
            putInt("is_default", isDefault)
            putSerializable("key_bean", address)
        }
        manager.navigation("/mine/ShippingAddressInputActivity", bundle, activity)
    }

    override fun openOrderList(activity: Activity) {
        RouterManager.instance.navigation("/mine/ShieldingSettingActivity", context = activity)
    }

    override fun openCoupons() {
        RouterManager.instance.navigation("/mine/CreatorTaskActivity")
    }

    override fun openHistory(activity: Activity) {
        RouterManager.instance.navigation("/mine/SettingActivity", context = activity)
    }

    override fun openAddressList(activity: Activity, requestCode: Int) {
        // The requestCode is passed to the router along with the activity.
        RouterManager.instance.navigation("/mine/EditSignInputActivity", context = activity, requestCode = requestCode)
    }

    override fun openAccountSafety() {
        RouterManager.instance.navigation("/mine/CreatCenterActivity")
    }

    override fun openPrivacy(activity: Activity) {
        RouterManager.instance.navigation("/mine/PersonalDataActivity", context = activity)
    }

    override fun clearCache() {
        // Instead of navigating, this evicts whatever the CacheManager singleton currently holds.
        CacheManager.getInstance().evictCache()
    }

    override fun openAbout(context: Context) {
        RouterManager.instance.navigation("/mine/LicenseActivity", context = context)
    }

    override fun openFeedback(activity: Activity) {
        RouterManager.instance.navigation("/mine/LogoutEmailActivity", context = activity)
    }

    override fun refreshMine() {
        RouterManager.instance.navigation("/mine/DataCenterActivity")
    }

    override fun openBadge() {
        RouterManager.instance.navigation("/mine/ShippingAddressListActivity")
    }

    override fun openTaskCenter(activity: Activity) {
        RouterManager.instance.navigation("/mine/MyMedalActivity", context = activity)
    }

    override fun openRequestPage(activity: Activity, requestCode: Int) {
        // As in openAddressList, the requestCode goes to the router together with the activity.
        RouterManager.instance.navigation("/mine/NickNameInputActivity", context = activity, requestCode = requestCode)
    }

    override fun openMedal() {
        RouterManager.instance.navigation("/mine/ActivityListActivity")
    }

    override fun openPickerForResult(activity: Activity?, requestCode: Int?) {
        // Both arguments are nullable: activity is passed straight through, and a null requestCode
        // becomes -1, so openPickerForResult(a, null) navigates with requestCode = -1.
        RouterManager.instance.navigation("/mine/MyWalletActivity", context = activity, requestCode = requestCode ?: -1)
    }

    override fun startMyContent(activity: Activity, contentType: Long?) {
        val bundle = Bundle().apply {
            // A null contentType falls back to 7L, so startMyContent(a, null) sends content_type =
            // 7, while startMyContent(a, 3L) sends 3.
            putLong("content_type", contentType ?: 7L)
        }
        RouterManager.instance.navigation("/mine/MyContentsActivity", bundle, activity)
    }

    override fun openCollection(activity: Activity) {
        RouterManager.instance.navigation("/mine/MyDraftsActivity", context = activity)
    }

    override fun openVip(activity: Activity) {
        RouterManager.instance.navigation("/mine/PushSettingActivity", context = activity)
    }

    override fun openDraft(activity: Activity) {
        RouterManager.instance.navigation("/mine/LogoutSuccessActivity", context = activity)
    }

    override fun openNotification(activity: Activity) {
        RouterManager.instance.navigation("/mine/LogoutAccountSettingActivity", context = activity)
    }

    override fun openDataCenter(context: Context) {
        // Uses the same route as openPickerForResult, but passes no request code and takes a
        // Context rather than an Activity.
        RouterManager.instance.navigation("/mine/MyWalletActivity", context = context)
    }

    override fun init(context: Context?) {
        // Adds nothing beyond the interface's default init.
        super.init(context)
    }
}
