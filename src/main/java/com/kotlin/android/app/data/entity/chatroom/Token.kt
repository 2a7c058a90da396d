package com.kotlin.android.app.data.entity.chatroom

import com.kotlin.android.app.data.ProguardRule

/**
 * Des: 环信认证实体
 *
 */
data class Token(
    var bizCode: Int? = null,
    var err: String? = null,
    var bizData: EaseClient? = null
) : ProguardRule
