package com.kotlin.android.app.data.entity.live

import com.kotlin.android.app.data.ProguardRule

/**
 * Description: 直播列表
 */
data class LiveInfoList(
    /**
     * Description: 直播预告
     */
    var livePreviews: List<LiveInfo>? = null,

    /**
     * Description: 直播中
     */
    var livings: List<LiveInfo>? = null,

    /**
     * Description: 精彩回顾
     */
    var wonderVods: List<LiveInfo>? = null
) : ProguardRule
