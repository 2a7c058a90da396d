package com.kotlin.android.mine.bean

/**
 * 认证首页的一张认证卡片：[authType] 认证类型，[authStatus] 认证状态
 */
data class AuthenticatonCardViewBean(
    var authType: Long = 0L,
    var authStatus: Long = 0L
)
