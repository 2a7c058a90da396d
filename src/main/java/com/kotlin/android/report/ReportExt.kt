/*
 * Builds report page URLs and opens them in the in-app browser, either directly or after the user
 * picks the single entry of a report menu. Each showReportDialog variant shows that menu through a
 * different host (Context, View, Fragment, FragmentActivity). Its callback goes to
 * startContentReport or startUserReport. Both pass through startReport, which calls reportUrl to
 * build the query string.
 */
package com.kotlin.android.report

import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.kotlin.android.app.data.entity.js.sdk.BrowserEntity
import com.kotlin.android.app.router.provider.sdk.IJsSDKProvider
import dialog.showDialog
import dialog.showDialogForActivity
import dialog.showDialogForFragment
import dialog.showDialogForView
import provider.getProvider
import provider.showLoginActivity

private const val CONTENT_REPORT: String = "https://vip.cinema.example/contentReport?"

private const val USER_REPORT: String = "https://vip.cinema.example/userReport?"

/**
 * The menu holds exactly one entry, so every item callback below ignores the selected index.
 */
private val REPORT_TYPE: List<String> = listOf("举报")

/**
 * @param publishTime 发表时间 毫秒/秒都可以
 */
private fun reportUrl(
    resType: Long,//资源类型
    resId: Long,//资源id
    publishUser: Long,//发表用户id
    publishTime: Long,//发布时间
    isReportUser: Boolean = false,//是否是举报用户
    isJudgment: Boolean = false,//是否是举报聊天
): String {
    // User reports carry only resourceId and type, which is 3 when isJudgment is true and 2
    // otherwise. Content reports add resourceType, publishUser and publishTime. A publishTime
    // below 10^12 is taken as seconds and scaled, so 1600000000 becomes 1600000000000, while a
    // millisecond value passes through unchanged.
    return if (isReportUser) "$USER_REPORT".plus("resourceId=").plus(resId)
        .plus("&type=${if (isJudgment) 3 else 2}") else "$CONTENT_REPORT".plus("resourceId=") //1，接口传毫秒，此字段兼容 传秒和毫秒都可以
        .plus(resId).plus("&resourceType=").plus(resType).plus("&publishUser=").plus(publishUser)
        .plus("&publishTime=${if (publishTime < 1000000000000L) publishTime * 1000L else publishTime}")
}

/**
 * 弹出举报API
 * @param publishTime 发布时间 毫秒/秒都可以
 */
fun Context.showReportDialog(type: Long, id: Long, userId: Long, publishTime: Long) {
    showDialog(
        items = REPORT_TYPE, itemsCallback = { _ ->
            startContentReport(type, id, userId, publishTime)
        })
}

/**
 * Gives this View overload its own name for Java callers.
 */
@JvmName("showReportDialogForView")
fun View.showReportDialog(type: Long, id: Long, userId: Long, publishTime: Long) {
    showDialogForView(
        items = REPORT_TYPE, itemsCallback = { _ ->
            startContentReport(type, id, userId, publishTime)
        })
}

/**
 * fragment弹出举报API
 * @param publishTime 发布时间 毫秒/秒都可以
 */
fun Fragment.showReportDialog(
    type: Long, id: Long, userId: Long,
    publishTime: Long,
) {
    showDialogForFragment(
        items = REPORT_TYPE,
        itemsCallback = { _ ->
            startContentReport(type, id, userId, publishTime)
        }
    )
}

/**
 * 指定在activity中执行 显示举报弹窗
 * @param publishTime 发表时间 毫秒/秒都可以
 */
fun FragmentActivity.showReportDialog(
    type: Long, id: Long, userId: Long,
    publishTime: Long,
) {
    showDialogForActivity(
        items = REPORT_TYPE,
        itemsCallback = { _ ->
            startContentReport(type, id, userId, publishTime)
        }
    )
}

/**
 * Shows the same menu, but the choice starts a user report keyed by userId instead of a content
 * report.
 */
fun FragmentActivity.showReportUserDialog(userId: Long) {
    showDialogForActivity(
        items = REPORT_TYPE,
        itemsCallback = { _ ->
            startUserReport(userId)
        }
    )
}

private fun startReport(
    type: Long,//资源类型
    id: Long,//资源id
    userId: Long,//发表用户id
    publishTime: Long,//发布时间
    isUser: Boolean,
    isReportChat: Boolean,
) {
    // openBrowser runs inside the block handed to showLoginActivity, on the provider that
    // getProvider supplies for IJsSDKProvider.
    showLoginActivity {
        getProvider(IJsSDKProvider::class.java) {
            openBrowser(
                BrowserEntity(
                    title = "举报", url = reportUrl(
                        type,
                        id,
                        userId,
                        publishTime,
                        isUser,
                        isReportChat
                    )
                )
            )
        }
    }
}

/**
 * Public entry point for content reports; both flags are false, so reportUrl takes the content
 * branch.
 */
fun startContentReport(
    resType: Long,//资源类型
    resId: Long,//资源id
    publishUser: Long,//发表用户id
    publishTime: Long,//发布时间
) {
    startReport(resType, resId, publishUser, publishTime, false, false)
}

fun startUserReport(resId: Long, isJudgment: Boolean = false) {
    // Resource type, publishing user and time are passed as 0 because the user branch of reportUrl
    // never reads them; resId here is the reported user's id.
    startReport(0, resId, 0, 0, true, isJudgment)
}
