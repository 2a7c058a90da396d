package com.kotlin.android.share.entity

import com.kotlin.android.data.auth.AuthLogin
import com.kotlin.android.share.auth.AuthPlatform
import com.kotlin.android.share.auth.AuthState
import com.sina.weibo.sdk.auth.Oauth2AccessToken

/**
 * 第三方授权的结果：成功时 [authLogin] 为登录接口的参数（微信另有 [code]，微博、QQ 另有各自的原始结果）
 */
data class AuthEntity(
    val state: AuthState,
    val platform: AuthPlatform,
    val authLogin: AuthLogin? = null,
    val code: String? = null,
    val weiboToken: Oauth2AccessToken? = null,
    val qqResponse: QQAuthResponse? = null
)
