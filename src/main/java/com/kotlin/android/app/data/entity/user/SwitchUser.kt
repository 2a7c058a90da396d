package com.kotlin.android.app.data.entity.user

import com.kotlin.android.app.data.ProguardRule

/**
 * 切换账号后的用户信息
 */
data class SwitchUser(
    var userId: Long = 0L,
    var nickname: String? = null,
    var headPic: String? = null,
    var sex: Int = 0,
    var balance: Double = 0.0,
    var mobile: String? = null,
    var userLevel: Int = 0,
    var birthday: String? = null,
    var location: UserLocation? = null
) : ProguardRule
