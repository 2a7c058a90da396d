package com.kotlin.android.app.data.entity.monopoly

import com.kotlin.android.app.data.ProguardRule

/**
 * 业务结果
 */
data class CommonBizMsgBean(
    var bizCode: Long = 0L,
    var bizMsg: String? = null
) : ProguardRule
