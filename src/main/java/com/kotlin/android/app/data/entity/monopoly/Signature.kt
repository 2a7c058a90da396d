package com.kotlin.android.app.data.entity.monopoly

import com.kotlin.android.app.data.ProguardRule

/**
 * 留言
 */
data class Signature(
    var userInfo: UserInfo? = null,
    var signature: String? = null
) : ProguardRule
