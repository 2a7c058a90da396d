package com.kotlin.android.message.ui.center.viewBean

import com.kotlin.android.app.data.ProguardRule
import com.kotlin.android.app.data.entity.message.MovieRemindListResult

/**
 * 消息中心电影提醒行：最近一条提醒的文案，是否有提醒可看（封面与“更多”），是否有未读
 */
data class MessageCenterMovieNotifyViewBean(
    val movieNotify: String? = null,
    val hasMore: Boolean = false,
    val hasNotify: Boolean = false
) : ProguardRule {

    companion object {
        /** 最近一条提醒的提示语（没有时用片名），未读时带红点；没有提醒时为 null */
        fun fromRemindList(result: MovieRemindListResult): MessageCenterMovieNotifyViewBean? =
            result.items?.firstOrNull()?.let {
                MessageCenterMovieNotifyViewBean(it.notifyTips ?: it.movieName, hasMore = true, hasNotify = it.unread == true)
            }
    }
}
