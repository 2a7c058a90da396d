package com.kotlin.android.app.data.entity.user

import com.kotlin.android.app.data.ProguardRule

/**
 * 登录用户信息（本地保存为 JSON）
 */
data class User(
    var userId: Long = 0L,
    var nickname: String? = null,
    var headPic: String? = null,
    var sex: Int = 0,
    var bindMobile: String? = null,
    var bindEmail: String? = null,
    var birthday: String? = null,
    var balance: Double = 0.0,
    var rechargeMax: Double = 0.0,
    var hasPassword: Boolean = false,
    var location: UserLocation? = null,
    var sign: String? = null,
    var userLevel: Int = 0,
    var userLevelDesc: String? = null,
    var memberIcon: String? = null,
    var mtimeCoin: Int = 0,
    var joinDays: Long = 0L,
    var markedMovieCount: Long = 0L,
    var userAuthType: Long = 0L,
    var userAuthRole: String? = null,
    var ecommerceAuthType: String? = null
) : ProguardRule
