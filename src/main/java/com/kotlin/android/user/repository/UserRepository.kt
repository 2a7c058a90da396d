package com.kotlin.android.user.repository

import com.kotlin.android.app.api.base.BaseRepository

class UserRepository : BaseRepository() {

    /* ==================================== 登录相关 ====================================== */

    /**
     * 验证极光登录
     */
    suspend fun jVerifyLogin(loginToken: String) = request {
        // The token is sent exactly as given, with no empty or success check here.
        mTimeApi.jVerifyLogin(loginToken)
    }

    /**
     * 手机号 + 短信验证码登录
     */
    suspend fun mobileLogin(mobile: String, vcode: String) = request {
        mTimeApi.mobileLogin(mobile, vcode)
    }
}
