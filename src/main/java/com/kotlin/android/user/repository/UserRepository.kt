/*
 * Exposes the login server calls as suspend functions, each wrapping one mTimeApi call in the
 * inherited request helper.
 */
package com.kotlin.android.user.repository

import com.kotlin.android.app.api.base.BaseRepository

class UserRepository : BaseRepository() {

    /* ==================================== 登录相关 ====================================== */

    /**
     * 验证极光登录
     */
    suspend fun jVerifyLogin(loginToken: String) = request {
        mTimeApi.jVerifyLogin(loginToken)
    }

    /**
     * 手机号 + 短信验证码登录
     */
    suspend fun mobileLogin(mobile: String, vcode: String) = request {
        mTimeApi.mobileLogin(mobile, vcode)
    }

    /**
     * 账号 + 密码登录
     */
    suspend fun accountLogin(name: String, password: String) = request {
        mTimeApi.accountLogin(name, password)
    }

    /**
     * 发送登录短信验证码
     */
    suspend fun sendLoginCode(mobile: String) = request {
        // The login SMS code goes through the getRegisterCode endpoint, so that call also serves
        // this login flow.
        mTimeApi.getRegisterCode(mobile)
    }
}
