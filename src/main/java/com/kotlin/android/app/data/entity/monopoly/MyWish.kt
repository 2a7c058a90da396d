package com.kotlin.android.app.data.entity.monopoly

import com.kotlin.android.app.data.ProguardRule

/**
 * 我的心愿
 */
data class MyWish(
    var card: Card? = null,
    var content: String? = null,
    var helpUsers: List<UserInfo>? = null
) : ProguardRule
