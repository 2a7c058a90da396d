/*
 * Login entry points: opening the login page by route, logging in by SMS code or by password, and
 * sending the SMS code. Each network call runs in a new main-thread coroutine and reports null on
 * success or a message on failure. Both logins go through onLogin, which saves the user and posts
 * the login event.
 */
package com.kotlin.android.user.login

import android.content.Context
import android.os.Bundle
import com.jeremyliao.liveeventbus.LiveEventBus
import com.kotlin.android.api.ApiResult
import com.kotlin.android.app.data.entity.user.Login
import com.kotlin.android.app.router.liveevent.event.LoginState
import com.kotlin.android.router.RouterManager
import com.kotlin.android.user.UserManager
import com.kotlin.android.user.repository.UserRepository
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * 登录页路由
 */
const val LOGIN_PATH = "/appUser/Login"

/**
 * 打开登录页；[bundle] 中的 key_login_navigation_path 为登录成功后要去的页面
 */
fun startLogin(context: Context? = null, bundle: Bundle? = null, requestCode: Int = -1) {
    // requestCode keeps its default of -1 unless the caller passes one.
    RouterManager.instance.navigation(LOGIN_PATH, bundle, context, requestCode)
}

/**
 * 手机号 + 短信验证码登录：成功后保存用户（[UserManager]，登录 cookie 由请求写入）并发送登录事件。
 * [result] 在主线程收到结果：成功为 null，失败为提示语
 */
fun mobileLogin(mobile: String, vcode: String, result: (String?) -> Unit) {
    MainScope().launch {
        // The repository call suspends, and result runs on the main dispatcher used by MainScope.
        onLogin(UserRepository().mobileLogin(mobile, vcode), result)
    }
}

/**
 * 账号 + 密码登录，结果同 [mobileLogin]
 */
fun accountLogin(name: String, password: String, result: (String?) -> Unit) {
    MainScope().launch {
        onLogin(UserRepository().accountLogin(name, password), result)
    }
}

/**
 * 发送登录短信验证码；[result] 成功为 null，失败为提示语
 */
fun sendLoginCode(mobile: String, result: (String?) -> Unit) {
    MainScope().launch {
        // A send can succeed over the network and still be refused by isSuccess. In that case
        // orEmpty keeps the message non-null, so a refusal is never read as success.
        when (val send = UserRepository().sendLoginCode(mobile)) {
            is ApiResult.Success -> result(if (send.data.isSuccess()) null else send.data.bizMsg.orEmpty())
            is ApiResult.Error -> result(send.message)
        }
    }
}

private fun onLogin(login: ApiResult<Login>, result: (String?) -> Unit) {
    when (login) {
        is ApiResult.Success -> {
            // The order is store, then post, then result, so code reacting to either the event or
            // the callback finds the user already saved.
            UserManager.instance.flushData(login.data.user, login.data.hasPassword)
            LiveEventBus.get("login_state", LoginState::class.java).post(LoginState(true))
            result(null)
        }
        is ApiResult.Error -> result(login.message)
    }
}
