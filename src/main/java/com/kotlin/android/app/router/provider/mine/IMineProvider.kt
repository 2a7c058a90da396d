package com.kotlin.android.app.router.provider.mine

import android.app.Activity
import android.content.Context
import android.os.Bundle
import com.kotlin.android.app.data.entity.mine.DataCenterBean
import com.kotlin.android.app.data.entity.mine.address.UserAddress
import com.kotlin.android.router.annotation.RouteProvider
import com.kotlin.android.router.provider.IBaseProvider

/**
 * Mine contract behind the "/mine/provider" route. Default values declared here cannot be
 * redeclared by an implementation, so they hold for every caller. In
 * startShippingAddressInputActivity, addressEntity defaults to null but comes before the required
 * whichPage. Omitting addressEntity therefore forces whichPage to be passed by name.
 * startMyContent uses 7L when contentType is left out, but an explicit null is also accepted.
 * Request codes are typed inconsistently: openAnalysisItem takes a Long, openAddressList and
 * openRequestPage take an Int, and openPickerForResult takes a nullable Int alongside a nullable
 * Activity. openMineSetting takes the Bundle first and the Activity second, unlike the other
 * methods, which take the Activity first. openCoupons, openAccountSafety, openBadge, openMedal,
 * clearCache and refreshMine take no context at all.
 */
@RouteProvider(path = "/mine/provider")
interface IMineProvider : IBaseProvider {

    /**
     * 打开设置
     *
     * @param bundle
     */
    fun openMineSetting(bundle: Bundle?,activity: Activity)

    /**
     * 更新个人信息
     *
     * @param activity
     */
    fun openEditProfile( activity: Activity)

    /**
     * 打开会员中心
     *
     * @param context
     */
    fun openMemberCenter( context: Context)

    // --------------------------------- Wallet ---------------------------------

    /**
     * 我的钱包
     *
     * @param activity
     */
    fun openWallet( activity: Activity)

    /**
     * 关注界面
     *
     * @param activity
     */
    fun openFollowers( activity: Activity)

    /**
     * 收藏界面
     *
     * @param activity
     */
    fun openFavorites( activity: Activity)

    /**
     * 打开单一分析
     *
     * @param requestCode
     * @param item
     */
    fun openAnalysisItem(requestCode: Long, item: DataCenterBean.SingleAnalysisBean.Item)

    // --------------------------------- Shipping Address ---------------------------------

    /**
     * 添加/编辑 收货地址
     *
     * @param activity
     * @param addressEntity
     * @param whichPage
     */
    fun startShippingAddressInputActivity(activity: Activity, addressEntity: UserAddress?=null, whichPage: Int)

    // --------------------------------- Order ---------------------------------

    /**
     * 我的订单
     *
     * @param activity
     */
    fun openOrderList( activity: Activity)

    // --------------------------------- Coupon ---------------------------------

    /**
     * 我的优惠券
     */
    fun openCoupons()

    // --------------------------------- Last Viewed ---------------------------------

    /**
     * 历史记录
     *
     * @param activity
     */
    fun openHistory(activity: Activity)

    // --------------------------------- Account Information ---------------------------------

    /**
     * 收货地址列表
     *
     * @param activity
     * @param requestCode
     */
    fun openAddressList(activity: Activity,requestCode: Int)
    
    // --------------------------------- Account Safety ---------------------------------
    /**
     * 账户安全页
     */
    fun openAccountSafety()

    // --------------------------------- setting ---------------------------------

    /**
     * 隐私设置
     *
     * @param activity
     */
    fun openPrivacy(activity: Activity)

    /**
     * Clean data cache
     */
    fun clearCache()

    /**
     * 关于页面
     *
     * @param context 上下文
     */
    fun openAbout(context: Context)
    /**
     * Feedback
     *
     * @param activity
     */
    fun openFeedback( activity: Activity)

    // --------------------------------- 设置 ---------------------------------
    /**
     * 刷新我的
     */
    fun refreshMine()

    /**
     * 打开徽章
     */
    fun openBadge()

    /**
     * 任务中心
     */
    fun openTaskCenter( activity: Activity)

    /**
     * 打开请求页面
     *
     * @param requestCode 请求code
     */
    fun openRequestPage( activity: Activity,requestCode: Int)

    /**
     * 打开勋章列表
     */
    fun openMedal()

    /**
     * 打开合作获取图片
     *
     * @param requestCode 请求code
     */
    fun openPickerForResult(activity: Activity?,requestCode: Int?)

    /**
     * 打开我的投稿列表
     *
     * @param activity
     * @param contentType
     */
    fun startMyContent(activity: Activity, contentType: Long? = 7L)

    /**
     * 收藏列表
     * @param activity
     */
    fun openCollection(activity: Activity)

    /**
     * 加入会员
     *
     * @param activity
     */
    fun openVip(activity: Activity)

    /**
     * 草稿箱
     * @param activity
     */
    fun openDraft( activity: Activity)

    /**
     * 通知
     *
     * @param activity
     */
    fun openNotification( activity: Activity)

    /**
     * 打开个人中心数据中心
     *
     * @param context 上下文
     */
    fun openDataCenter(context: Context)
}
