/*
 * Drives a login flow: jLoginAuth starts authorization through JLoginManager, passes the token's
 * valid content to JLoginSupport for verification, and sends each outcome to a JLoginSupport
 * handler. A successful verification ends in loginSuccess, which stores the user, posts a
 * logged-in LoginState and may navigate onward. jLoginOther opens the alternative login with the
 * agreement and policy URLs.
 */
package com.kotlin.android.user.login.jguang

import android.content.Context
import android.os.Bundle
import com.jeremyliao.liveeventbus.LiveEventBus
import com.kotlin.android.app.data.entity.user.Login
import com.kotlin.android.app.router.liveevent.event.LoginState
import com.kotlin.android.core.CoreApp
import com.kotlin.android.ktx.ext.log.Logger
import com.kotlin.android.router.RouterManager
import com.kotlin.android.user.UserManager
import prefs.SpUtils

fun privacyPolicyUrl() = "https://general.example/help/privacyPolicy/index.html"
/**
 * Returns the stored string under this key, or the given default URL when none is stored.
 */
fun userAgreementUrl() = SpUtils.getString(CoreApp.getInstance(), "key_user_agreement_url", "https://general.example/help/policy/index.html", "mTimeMovie")

/**
 * 授权(极光授权登录+登录邮箱手机号登录)
 */
fun jLoginAuth(
    context: Context? = null,
    bundle: Bundle? = null,
    requestCode: Int = -1,
    otherLogin: (() -> Unit)? = null
) {
    Logger.debug("jLoginAuth 极光授权登录")
    // Shared by every callback below; each auth callback increments it, and the verify handlers
    // receive its value at that moment.
    var count = 0

    // In authLoginToken, if getValidContent() returns null, verification never starts and no
    // handler runs.
    JLoginManager.getInstance().loginAuth(authError = { code ->
        count++
        JLoginSupport.getInstance().onAuthError(code, otherLogin)
    }, authCancel = {
        count++
        JLoginSupport.getInstance().onAuthCancel()
    }, authLoginToken = {
        count++
        Logger.debug("jLoginAuth success $this")

        getValidContent()?.let { validContent ->
            JLoginSupport.getInstance().jVerifyLogin(validContent, verifyError = { message ->
                // 校验失败
                JLoginSupport.getInstance().onVerifyError(message, count, otherLogin)
            }, verifyCancel = { account ->
                // 校验中断
                JLoginSupport.getInstance().onVerifyCancel(account, count, otherLogin)
            }, verifySuccess = {
                // 校验成功
                JLoginSupport.getInstance().onVerifySuccess(this, count, otherLogin) {
                    // Passes through the caller's context, bundle and requestCode unchanged.
                    loginSuccess(it, context, bundle, requestCode)
                }
            })
        }
    })

}

/**
 * 登录邮箱手机号登录
 */
fun jLoginOther(
    singleOnce: (() -> Unit)? = null
){
    JLoginManager.getInstance().startOtherLogin(userAgreementUrl(), privacyPolicyUrl(),singleOnce)
}

/**
 *登录成功后需要的动作
 */
fun loginSuccess(login: Login, context: Context? = null, bundle: Bundle? = null, requestCode: Int = -1) {
    // 登录
    UserManager.getInstanceLazy().flushData(login.user, login.hasPassword)

    // 发送登录成功事件
    LiveEventBus.get("login_state", LoginState::class.java).post(LoginState(true))

    // 跳转
    bundle?.let {
        // Navigation happens only when the bundle carries a non-empty path; the whole bundle is
        // forwarded as arguments.
        val routerPath = it.getString("key_login_navigation_path")
        if (!routerPath.isNullOrEmpty()) {
            RouterManager.instance.navigation(routerPath, it, context, requestCode)
        }
    }
}
