/*
 * Mutable response wrapper holding a status code, an optional message and an optional typed
 * payload.
 */
package com.kotlin.android.api

data class ApiResponse<T>(

        /**
         * 状态码；
         * 0成功；1服务器错误；
         */
        var code: Int = 0,

        var msg: String? = null,

        var data: T? = null

)
