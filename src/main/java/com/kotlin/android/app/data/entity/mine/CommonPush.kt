package com.kotlin.android.app.data.entity.mine

import com.kotlin.android.app.data.ProguardRule

/**
 * 通用推送设置：[isMessage] 消息推送，[isIMPush] 私信推送
 */
data class CommonPush(
    var isMessage: Boolean = false,
    var isIMPush: Boolean = false
) : ProguardRule
