package com.kotlin.android.app.data.entity.monopoly

import com.kotlin.android.app.data.ProguardRule

/**
 * 用户详情
 */
data class UserDetail(
    var userInfo: UserInfo? = null,
    var suitList: List<Suit>? = null
) : ProguardRule
