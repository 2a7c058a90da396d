/*
 * Result codes: 0 is success, 1 is a server error, and the negative values mean login is required
 * or a server limit applies.
 */
package com.kotlin.android.api

object ApiCode {
    /**
     * 错误处理
     */
    /**
     * 请求成功
     */
    const val RESULT_OK = 0

    /**
     * 服务器异常
     */
    const val RESULT_SERVER_ERROR = 1

    /**
     * 需要登录
     */
    const val RESULT_LOGIN = -1

    /**
     * 服务器限制
     */
    const val RESULT_LIMIT = -100


}
