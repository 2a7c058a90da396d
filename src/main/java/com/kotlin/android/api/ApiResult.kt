/*
 * Result of one request: Success wraps the data, and Error carries an ErrorCode number, an
 * optional message and an optional throwable.
 */
package com.kotlin.android.api

/**
 * 网络请求结果：[Success] 携带数据，[Error] 携带错误类型（[ErrorCode]）与提示
 */
sealed class ApiResult<out T> {

    data class Success<out T>(val data: T) : ApiResult<T>()

    /**
     * Typed as ApiResult<Nothing>, so with the covariant out T one Error value fits any
     * ApiResult<T>.
     */
    data class Error(
        val code: Int,
        val message: String? = null,
        val throwable: Throwable? = null
    ) : ApiResult<Nothing>()

    /**
     * 错误类型
     */
    object ErrorCode {
        /** 成功但无数据 */
        const val EMPTY = 1

        /** 请求失败 */
        const val ERROR = 2

        /** 需要登录 */
        const val NEED_LOGIN = 3

        /** 无网络 */
        const val NET_ERROR = 4

        /** 服务器限制 */
        const val RESULT_LIMIT = 5

        /** 数据转换失败 */
        const val CONVERTER_ERROR = 6
    }
}
