package com.kotlin.android.user.login

import android.content.Context
import android.os.Bundle
import com.kotlin.android.router.RouterManager

/**
 * 登录页路由
 */
const val LOGIN_PATH = "/appUser/Login"

/**
 * 打开登录页；[bundle] 中的 key_login_navigation_path 为登录成功后要去的页面
 */
fun startLogin(context: Context? = null, bundle: Bundle? = null, requestCode: Int = -1) {
    RouterManager.instance.navigation(LOGIN_PATH, bundle, context, requestCode)
}
