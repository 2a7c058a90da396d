package com.kotlin.android.app.router.provider.main

import android.app.Activity
import android.content.Context
import android.os.Bundle
import com.kotlin.android.router.annotation.RouteProvider
import com.kotlin.android.router.provider.IBaseProvider
import navigation.MainTarget

@RouteProvider(path = "/main/provider")
interface IMainProvider : IBaseProvider {

    fun logout()

    fun startLoginActivity(context: Context, isNeedResult: Boolean)

    fun onRouteInit(bundle: Bundle?)

    fun startRouteUrl(url: String?)

    fun startLoginForResult(activity: Activity, bundle: Bundle?, requestCode: Int)

    fun openUrl(context: Context?, url: String?)

    fun startRegisterForResult(activity: Activity, bundle: Bundle?, requestCode: Int)

    /**
     * The callback defaults to null, so a call without it never receives the chosen date.
     */
    fun showDatePicker(context: Context?, year: Int, month: Int, day: Int, callback: ((year: Int, month: Int, day: Int) -> Unit)? = null)

    fun startWebPage(url: String)

    fun startMainActivity(target: MainTarget? = null, tab: String? = "")

    fun startSettingActivity(context: Context)

    fun startAccountBind(context: Context, type: String)

    fun showCommonAlertDlg(context: Context?, message: String, callback: (() -> Unit)? = null)

    /**
     * Defaulted parameters come before required ones (latitude, longitude, price, extra2,
     * sessionId), so callers that skip defaults must use named arguments.
     */
    fun startOrderPayActivity(
            orderId: String, payType: String? = null, payChannel: String? = null,
            isFree: Boolean = false, isRetry: Boolean = false, latitude: Double, longitude: Double,
            price: Long, extra1: String? = null, extra2: String, sessionId: Int,
            extra3: String? = null, extra4: String? = null
    )

    /**
     * Only filmId, sessionId, latitude and longitude are required, so skipping earlier defaults
     * also needs named arguments here.
     */
    fun startOrderConfirmActivity(
            filmId: String, sessionId: Int, latitude: Double, longitude: Double,
            cinemaId: String? = null, cinemaName: String? = null, cinemaAddress: String? = null,
            seatInfo: String? = null, priceInfo: String? = null, couponInfo: String? = null,
            extra1: String? = null, isVip: Boolean = false, extra2: String? = null,
            extra3: String? = null, extra4: String? = null, extra5: String? = null,
            extra6: String? = null, extra7: String? = null, extra8: String? = null,
            extra9: String? = null
    )

    /**
     * orderId is a Long here but a String in startOrderPayActivity, so callers must convert
     * between them.
     */
    fun startOrderDetailActivity(orderId: Long, isFromPay: Boolean, isShowComment: Boolean = false, isShowShare: Boolean = false)

    fun startMyFilmActivity(bundle: Bundle?)

    fun startSearchActivity(context: Context)

    /**
     * This has an empty default body, so implementations that don't override it do nothing when
     * called.
     */
    fun openCinemaNavigation(context: Context, latitude: Double, longitude: Double, cinemaId: String,
                             cinemaName: String, cinemaAddress: String, title: String) {
    }

    fun startVideoPlayer(context: Context?, url: String?)

    /**
     * 开启图片选取界面
     *
     * @param photos 选择的图片列表
     * @param maxCount 最大张数
     * @param minSize 最小每张图片的大小
     * @param maxSize 最大每张图片的大小
     * @param selectedIds 已选中的图片id
     */
    fun startPhotoSelectActivity(photos: ArrayList<String>, maxCount: Int, minSize: Long, maxSize: Long, selectedIds: LongArray)

    fun startPhotoDetailActivity(photos: ArrayList<String>, position: Int, isEditable: Boolean = true)

    fun startTopicActivity(context: Context?, url: String)

    fun showShareDialog(context: Context, title: String, url: String, content: String)

    fun startFilmDetail(filmId: String)

    fun startPersonDetail(personId: Long, name: String)

    fun startFeedbackActivity(context: Context)

    fun openTopic(url: String)

    fun startAboutActivity(context: Context)

    fun startSearchResult(context: Context?, keyword: String?)

    fun startCommentDetail(commentId: Long)

    fun startChatActivity(context: Context?, userId: String)

    fun startCouponActivity(context: Context)
}
