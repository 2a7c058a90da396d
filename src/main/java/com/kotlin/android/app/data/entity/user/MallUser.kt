package com.kotlin.android.app.data.entity.user

import com.kotlin.android.app.data.ProguardRule

/**
 * 商城用户信息
 */
data class MallUser(
    var userId: Long = 0L,
    var nickname: String? = null,
    var headPic: String? = null,
    var sex: Int = 0,
    var balance: Double = 0.0,
    var rechargeMax: Double = 0.0,
    var bindMobile: String? = null
) : ProguardRule
