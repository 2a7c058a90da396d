/*
 * Retries a suspending API call until it yields a Success whose data passes the predicate, pausing
 * between tries; otherwise it returns the last result.
 */
package com.kotlin.android.api.base

import com.kotlin.android.api.ApiResult
import kotlinx.coroutines.delay

/**
 * 当接口"成功但数据不合格"时重试。
 */

suspend fun <T> retryApiUntilValid(
    maxAttempts: Int = 4,
    delayMillis: Long = 800L,
    predicate: (T?) -> Boolean,
    block: suspend () -> ApiResult<T>
): ApiResult<T> {
    require(maxAttempts >= 1) { "maxAttempts must be at least 1" }

    // This placeholder is never returned, because the require above ensures that block runs at
    // least once.
    var lastResult: ApiResult<T> = ApiResult.Error(ApiResult.ErrorCode.ERROR, "No attempts made")
    repeat(maxAttempts) { attempt ->
        val result = block()
        lastResult = result

        if (result is ApiResult.Success && predicate(result.data)) {
            return result
        }

        // Skips the wait after the final try, so the defaults give at most 3 pauses of 800 ms.
        if (attempt < maxAttempts - 1) {
            delay(delayMillis)
        }
    }
    return lastResult
}
