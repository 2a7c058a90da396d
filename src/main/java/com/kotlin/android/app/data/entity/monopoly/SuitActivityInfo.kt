/*
 * Holds one activity's type, name, start and end times, PC link and app deep link; each field is
 * nullable but defaults to zero or an empty string.
 */
package com.kotlin.android.app.data.entity.monopoly

import android.os.Parcelable
import com.kotlin.android.app.data.ProguardRule
import kotlinx.parcelize.Parcelize

@Parcelize
data class SuitActivityInfo(
    /**
     * 活动体类型
     */
    var activityType: Long? = 0,

    /**
     * 活动体名称
     */
    var activityName: String? = "",

    /**
     * 开始时间
     */
    var activityStartTime: Long? = 0,

    /**
     * 结束时间
     */
    var activityEndTime: Long? = 0,

    /**
     * 活动链接
     */
    var pcUrl: String? = "",

    /**
     * Deep Link
     */
    var appLink: String? = ""
) : ProguardRule, Parcelable
