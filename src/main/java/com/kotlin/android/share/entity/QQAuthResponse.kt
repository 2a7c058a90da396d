package com.kotlin.android.share.entity

import com.kotlin.android.app.data.ProguardRule

/**
 * QQ 登录回调的 JSON（Gson 按字段名解析）
 */
data class QQAuthResponse(
    var ret: Int = 0,
    var openid: String? = null,
    var access_token: String? = null,
    var expires_in: Long = 0L
) : ProguardRule
