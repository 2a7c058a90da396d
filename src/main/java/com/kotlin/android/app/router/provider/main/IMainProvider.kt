/*
 * Declares the provider contract for features such as login and registration, web pages and URLs,
 * seat ordering and payment screens, photo picking and browsing, search, sharing, chat and
 * dialogs. The interface extends IBaseProvider. Every method declared here except
 * openCinemaNavigation has no body, so an implementation must supply all of them. The order
 * methods pass several amounts and ids as separate parameters, so callers must keep these
 * consistent themselves.
 */
package com.kotlin.android.app.router.provider.main

import android.app.Activity
import android.content.Context
import android.os.Bundle
import com.kotlin.android.router.annotation.RouteProvider
import com.kotlin.android.router.provider.IBaseProvider
import navigation.MainTarget

/**
 * The path string is the identifier attached to this interface, so code that refers to the
 * provider by path must use the same value.
 */
@RouteProvider(path = "/main/provider")
interface IMainProvider : IBaseProvider {

    fun logout()

    fun startLoginActivity(context: Context, isNeedResult: Boolean)

    fun onRouteInit(bundle: Bundle?)

    fun startRouteUrl(url: String?)

    /**
     * Unlike startLoginActivity, which takes a boolean, the Activity variants take a request code
     * so the caller can tell which result it receives.
     */
    fun startLoginForResult(activity: Activity, bundle: Bundle?, requestCode: Int)

    fun openUrl(context: Context?, url: String?)

    fun startRegisterForResult(activity: Activity, bundle: Bundle?, requestCode: Int)

    /**
     * The callback defaults to null, so callers may omit it. Nothing here checks that the year,
     * month and day values are in range.
     */
    fun showDatePicker(context: Context?, year: Int, month: Int, day: Int, callback: ((year: Int, month: Int, day: Int) -> Unit)? = null)

    /** 常驻地：城市列表（[levelRelation] 为当前所在地层级，列表不读它） */
    fun gotoMyCity(levelRelation: String?)

    fun startWebPage(url: String)

    /**
     * Both arguments are optional. target defaults to null, while tab defaults to an empty string
     * rather than null.
     */
    fun startMainActivity(target: MainTarget? = null, tab: String? = "")

    fun startSettingActivity(context: Context)

    fun startAccountBind(context: Context, type: String)

    /**
     * The callback defaults to null, so it may be omitted.
     */
    fun showCommonAlertDlg(context: Context?, message: String, callback: (() -> Unit)? = null)

    /**
     * 选座后去支付（金额单位：元）。Defaulted parameters come before required ones, so callers
     * that skip defaults must use named arguments.
     */
    fun startOrderPayActivity(
            seatingDid: String, lastOrderId: String? = null, payChannel: String? = null,
            isPurchaseFeeOpen: Boolean = false, isRetry: Boolean = false, seatFeeTotal: Double, serviceFeeTotal: Double,
            cacheTime: Long, mobile: String? = null, selectedSeatIds: String, ticketCount: Int,
            seatInfoDesc: String? = null, selectedSeatNames: String? = null
    )

    /**
     * 选座后确认订单（金额单位：元）。Only selectedSeatIds, ticketCount, seatFeeTotal and
     * serviceFeeTotal are required, so skipping earlier defaults also needs named arguments here.
     */
    fun startOrderConfirmActivity(
            selectedSeatIds: String, ticketCount: Int, seatFeeTotal: Double, serviceFeeTotal: Double,
            mobile: String? = null, movieName: String? = null, cinemaName: String? = null,
            seatInfoDesc: String? = null, selectedSeatNames: String? = null, orderId: String? = null,
            subOrderId: String? = null, isPurchaseFeeOpen: Boolean = false, seatingDid: String? = null,
            movieId: String? = null, cinemaId: String? = null, showtimeDate: String? = null,
            showtimeDateText: String? = null, hallName: String? = null, showType: String? = null,
            language: String? = null
    )

    /**
     * orderId is a Long here but a String in startOrderConfirmActivity, so callers must convert
     * between them.
     */
    fun startOrderDetailActivity(orderId: Long, isBuyAgain: Boolean, isNeedPay: Boolean = false, isNeedChange: Boolean = false)

    /**
     * 打开用户（影院）主页
     */
    fun openUser(userId: Long)

    fun startMyFilmActivity(bundle: Bundle?)

    fun startSearchActivity(context: Context)

    /**
     * Has an empty default body, so an implementation that does not override it does nothing when
     * called.
     */
    fun openCinemaNavigation(context: Context, latitude: Double, longitude: Double, cinemaId: String,
                             cinemaName: String, cinemaAddress: String, title: String) {
    }

    /**
     * Both context and url are nullable, so implementations must handle a null value.
     */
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

    /**
     * isEditable defaults to true, so callers that want read-only viewing must pass false.
     * position indexes into photos.
     */
    fun startPhotoDetailActivity(photos: ArrayList<String>, position: Int, isEditable: Boolean = true)

    fun startTopicActivity(context: Context?, url: String)

    fun showShareDialog(context: Context, title: String, url: String, content: String)

    fun startFilmDetail(filmId: String)

    /**
     * Needs a display name as well as the id.
     */
    fun startPersonDetail(personId: Long, name: String)

    fun startFeedbackActivity(context: Context)

    fun openTopic(url: String)

    fun startAboutActivity(context: Context)

    /**
     * Both context and keyword are nullable, so implementations must handle a null value.
     */
    fun startSearchResult(context: Context?, keyword: String?)

    fun startCommentDetail(commentId: Long)

    /**
     * Accepts any List, whereas the photo methods require an ArrayList.
     */
    fun showImageBrowser(urls: List<String>, position: Int)

    fun startChatActivity(context: Context?, userId: String)

    fun startCouponActivity(context: Context)
}
