/*
 * Flattens a LiveInfo into ready-to-show values for one list row, putting 0 or an empty string in
 * place of each missing field.
 */
package com.kotlin.android.live.component.viewbean

import com.kotlin.android.app.data.ProguardRule
import com.kotlin.android.app.data.entity.live.LiveInfo
import com.kotlin.android.ktx.ext.time.TimeExt
import com.kotlin.android.mtime.ktx.formatCount

/**
 * 直播列表条目：[liveStatus] 1 预告，2 直播中，3/4 已结束；[appointStatus] 0 未预约，1 已预约
 */
data class LiveListInfoBean(
    var liveId: Long = 0,
    var title: String = "",
    var image: String = "",
    var liveStatus: Long = 0,
    var startTime: String = "",
    var appointStatus: Long = 0,
    var statistic: String = ""
) : ProguardRule {

    /**
     * Only 1 counts as booked; any other value, including the default 0, does not.
     */
    fun isAppoint(): Boolean = appointStatus == 1L

    /**
     * Seconds are multiplied by 1000 for formatTime, which uses GMT+8, so a missing start time (0)
     * shows as 01月01日 08:00. The count goes through formatCount.
     */
    companion object {
        /**
         * 开始时间为秒
         */
        fun from(info: LiveInfo): LiveListInfoBean = LiveListInfoBean(
            liveId = info.liveId ?: 0L,
            title = info.title.orEmpty(),
            image = info.image.orEmpty(),
            liveStatus = info.liveStatus ?: 0L,
            startTime = TimeExt.formatTime((info.startTime ?: 0L) * 1000, "MM月dd日 HH:mm"),
            appointStatus = info.appointStatus ?: 0L,
            statistic = (info.statistic ?: 0L).formatCount()
        )
    }
}
