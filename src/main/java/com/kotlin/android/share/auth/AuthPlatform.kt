/*
 * Weibo, QQ and WeChat login platforms, with numeric ids 1 to 3.
 */
package com.kotlin.android.share.auth

/**
 * 第三方登录平台，[id] 为登录接口的平台类型
 */
enum class AuthPlatform(val id: Int) {
    WEI_BO(1),
    QQ(2),
    WE_CHAT(3)
}
