/*
 * A single shared instance receives the outcomes of the authorization and verification steps.
 * jVerifyLogin runs the server check in a main-thread coroutine and calls verifySuccess with the
 * Login as receiver. Authorization errors, verification errors and verification cancels fall back
 * through loginOtherWay. An authorization cancel only logs.
 */
package com.kotlin.android.user.login.jguang

import com.kotlin.android.api.ApiResult
import com.kotlin.android.app.data.entity.user.Login
import com.kotlin.android.ktx.ext.log.Logger
import com.kotlin.android.user.login.startLogin
import com.kotlin.android.user.repository.UserRepository
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * 一键登录的后续处理：运营商 token 交后台校验（[UserRepository.jVerifyLogin]），通过后登录；
 * 授权失败、校验失败或中断时改用其他登录方式（[otherLogin]，没有时打开登录页）
 */
class JLoginSupport private constructor() {

    companion object {
        /**
         * Built eagerly with the companion object; the private constructor leaves getInstance as
         * the only way to reach it.
         */
        private val instance = JLoginSupport()

        fun getInstance(): JLoginSupport = instance
    }

    fun onAuthError(code: Int, otherLogin: (() -> Unit)?) {
        Logger.debug("jLoginAuth error $code")
        loginOtherWay(otherLogin)
    }

    fun onAuthCancel() {
        Logger.debug("jLoginAuth cancel")
    }

    /**
     * 后台校验 [loginToken]：成功时以登录结果执行 [verifySuccess]，失败时交出提示语
     */
    fun jVerifyLogin(
        loginToken: String,
        verifyError: (message: String?) -> Unit,
        verifyCancel: (account: String?) -> Unit,
        verifySuccess: Login.() -> Unit
    ) {
        MainScope().launch {
            when (val result = UserRepository().jVerifyLogin(loginToken)) {
                is ApiResult.Success -> result.data.verifySuccess()
                is ApiResult.Error -> verifyError(result.message)
            }
        }
    }

    fun onVerifyError(message: String?, count: Int, otherLogin: (() -> Unit)?) {
        Logger.debug("jVerifyLogin error $message ($count)")
        loginOtherWay(otherLogin)
    }

    fun onVerifyCancel(account: String?, count: Int, otherLogin: (() -> Unit)?) {
        Logger.debug("jVerifyLogin cancel ($count)")
        loginOtherWay(otherLogin)
    }

    fun onVerifySuccess(login: Login, count: Int, otherLogin: (() -> Unit)?, success: (Login) -> Unit) {
        success(login)
    }

    private fun loginOtherWay(otherLogin: (() -> Unit)?) {
        // If otherLogin is null, the safe call yields null and startLogin opens the login page
        // with its defaults. A non-null otherLogin returns Unit, so the elvis branch is not taken.
        otherLogin?.invoke() ?: startLogin()
    }
}
