/*
 * Routes an ApiResult to one of the caller's callbacks. A success is split by the caller's own
 * isEmpty test, and an error is split by its ErrorCode. Any code not listed below goes to
 * isErrorMsgAnyi with the raw, possibly null, message.
 */
package com.kotlin.android.api.base

import com.kotlin.android.api.ApiResult

/**
 * 按请求结果分派：成功时 [isEmpty] 为真走 [isNull]，否则 [isData]；
 * 失败时空走 [isNull]，无网络走 [isErrorAnyi]，需登录走 [isNeedVip]，其余错误走 [isErrorMsgAnyi]
 */
fun <T> checkResult(
    result: ApiResult<T>,
    isEmpty: (T) -> Boolean,
    isNull: () -> Unit,
    isData: (T) -> Unit,
    isErrorMsgAnyi: (String?) -> Unit,
    isErrorAnyi: (String) -> Unit,
    isNeedVip: () -> Unit
) {
    when (result) {
        is ApiResult.Success -> if (isEmpty(result.data)) isNull() else isData(result.data)
        is ApiResult.Error -> when (result.code) {
            ApiResult.ErrorCode.EMPTY -> isNull()
            // A null message becomes an empty string here because isErrorAnyi takes a non-null
            // String, while isErrorMsgAnyi accepts null.
            ApiResult.ErrorCode.NET_ERROR -> isErrorAnyi(result.message ?: "")
            ApiResult.ErrorCode.NEED_LOGIN -> isNeedVip()
            else -> isErrorMsgAnyi(result.message)
        }
    }
}
