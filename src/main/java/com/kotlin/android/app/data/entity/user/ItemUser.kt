package com.kotlin.android.app.data.entity.user

import com.kotlin.android.app.data.ProguardRule

/**
 * 登录接口返回的用户信息
 */
data class ItemUser(
    var userId: Long = 0L,
    var nickname: String? = null,
    var headImg: String? = null,
    var gender: Int = 0,
    var mobile: String? = null
) : ProguardRule
