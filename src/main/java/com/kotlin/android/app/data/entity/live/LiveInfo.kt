package com.kotlin.android.app.data.entity.live

import com.kotlin.android.app.data.ProguardRule

/**
 * Description:  直播 item
 */
data class LiveInfo(
    /**
     * Description: integer($int64) 1已预约，0未预约
     */
    var appointStatus: Long? = 0,

    /**
     * Description: 封面图片
     */
    var image: String? = "",

    /**
     * Description: integer($int64) id
     */
    var liveId: Long? = 0,

    /**
     * Description: integer($int64) 2直播中 3直播回顾
     */
    var liveStatus: Long? = 0,
    /**
     * Description: integer($int64) 开播时间
     */
    var startTime: Long? = 0,

    /**
     * Description: integer($int64) 统计数
     */
    var statistic: Long? = 0,

    /**
     * Description: 标题
     */
    var title: String? = "",
) : ProguardRule
