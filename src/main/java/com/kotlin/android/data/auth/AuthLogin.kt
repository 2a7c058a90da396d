package com.kotlin.android.data.auth

import com.kotlin.android.app.data.ProguardRule

/**
 * Every field defaults to null, so one class covers third-party, code and password logins.
 */
data class AuthLogin(
    var accessToken: String? = null,//accessToken 第三方授权返回的accessToken
    var platformId: Int? = null, //平台类型
    var qqExpiresIn: String? = null,//qq:expiresIn 有效期
    var code: String? = null,//手机号登录验证码
    var mobileToken: String? = null,//验证token
    var password: String? = null,   //密码
    var confirmPassword: String? = null //确认密码
) : ProguardRule
