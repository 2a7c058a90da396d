/*
 * Runs a suspend API call on the IO dispatcher, turns the returned ApiResponse into an ApiResult,
 * and then passes that result to whichever callback the caller registered. Callers set callbacks
 * through the chained apply-style setters before calling call(). The flow goes call, then
 * safeCall, then converter, and finally checkResult. The optional successBlock and errorBlock run
 * inside the IO context before any of the result callbacks.
 */
package com.kotlin.android.api

import com.kotlin.android.api.ApiResult.Error
import com.kotlin.android.api.ApiResult.ErrorCode
import com.kotlin.android.api.ApiResult.Success
import com.kotlin.android.core.CoreUtils
import com.kotlin.android.ktx.ext.log.logE
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

/**
 * 使用该类处理网络请求结果
 */
open class CallResult<T : Any> {

    /**
     * [Empty]时的回调
     */
    var empty: (() -> Unit)? = null

    /**
     * Error
     */
    var error: ((message: String?) -> Unit)? = null

    /**
     * 封装结果处理，如果设置了 handleData，就不会走默认的处理流程，请注意
     */
    var handleData: ((callResult: CallResult<T>, data: T) -> Unit)? = null

    /**
     * 加载中的回调
     */
    var loading: (() -> Unit)? = null

    /**
     * Invoked with the response message when the response code is -1.
     */
    var needLogin: ((message: String?) -> Unit)? = null

    /**
     * Invoked when CoreUtils reports the core not ready; a null message is passed on as an empty
     * string.
     */
    var netError: ((message: String) -> Unit)? = null

    var refresh: (() -> Unit)? = null

    /**
     * 网络请求成功的回调
     */
    var success: ((data: T) -> Unit)? = null

    val default = Dispatchers.Default
    val main = Dispatchers.Main
    /**
     * Used by call() so that the request and its successBlock or errorBlock run off the caller's
     * thread.
     */
    val io = Dispatchers.IO

    /**
     * 调用接口
     */
    open suspend fun call(
        errorMessage: String? = null,
        successBlock: (suspend CoroutineScope.(data: T) -> Unit)? = null,
        errorBlock: (suspend CoroutineScope.() -> Unit)? = null,
        call: suspend () -> ApiResponse<T>
    ) {
        // Fires in the caller's context before the switch to IO, so it always precedes any request
        // work.
        loading?.invoke()
        //子线程执行请求
        withContext(io) {
            // safeCall catches throwables from the request and from the conversion and returns
            // them as Error results, so call() receives an ApiResult for failed requests instead
            // of an exception.
            safeCall(errorMessage, successBlock, errorBlock, call)
        }.run {
            //回调结果
            checkResult(this)
        }
    }

    /**
     * [Empty]
     */
    fun empty(empty: (() -> Unit)? = null) = apply {
        this.empty = empty
    }

    /**
     * error
     */
    fun error(error: ((message: String?) -> Unit)? = null) = apply {
        this.error = error
    }

    /**
     * 封装结果处理，如果设置了 handleData，就不会走默认的处理流程，请注意
     */
    fun handleData(handleData: ((callResult: CallResult<T>, data: T) -> Unit)? = null) =
        apply {
            this.handleData =
                handleData
        }

    /**
     * [Loading]
     */
    fun loading(loading: (() -> Unit)? = null) = apply {
        this.loading = loading
    }

    /**
     * [NeedLogin]
     */
    fun needLogin(needLogin: ((message: String?) -> Unit)? = null) = apply {
        this.needLogin = needLogin
    }

    /**
     * [NetError]
     */
    fun netError(netError: ((message: String) -> Unit)? = null) = apply {
        this.netError = netError
    }

    fun refresh(refresh: (() -> Unit)? = null) = apply {
        this.refresh = refresh
    }

    /**
     * [Success]
     */
    fun success(success: ((data: T) -> Unit)? = null) = apply {
        this.success = success
    }

    /**
     * 自行处理加载的数据
     */
    open fun handleData(data: T) {
        success?.invoke(data)
    }

    private fun checkResult(result: ApiResult<T>) {
        logE(result)
        when (result) {
            is Success -> {
                // A handleData lambda takes precedence; the open handleData(data), and with it the
                // success callback, runs only when that lambda is null.
                handleData?.invoke(this, result.data) ?: run {
                    handleData(data = result.data)
                }
            }
            is Error -> {
                // RESULT_LIMIT is routed to the same error callback as ERROR, so callers cannot
                // tell the two apart through the callbacks.
                when (result.code) {
                    ErrorCode.EMPTY -> {
                        empty?.invoke()
                    }
                    ErrorCode.ERROR -> {
                        error?.invoke(result.message)
                    }
                    ErrorCode.NEED_LOGIN -> {
                        needLogin?.invoke(result.message)
                    }
                    ErrorCode.NET_ERROR -> {
                        // netError takes a non-null String, so a missing message becomes an empty
                        // string.
                        netError?.invoke(result.message ?: "")
                    }
                    ErrorCode.RESULT_LIMIT -> {
                        error?.invoke(result.message)
                    }
                }
            }
        }
    }

    /**
     * 转换返回的结果，根据code判断是否请求成功
     */
    private suspend fun converter(
        successBlock: (suspend CoroutineScope.(data: T) -> Unit)? = null,
        errorBlock: (suspend CoroutineScope.() -> Unit)? = null,
        response: ApiResponse<T>
    ): ApiResult<T> = coroutineScope {
        // Only code 0 with non-null data counts as success. Code 0 with null data becomes EMPTY,
        // -1 becomes NEED_LOGIN and -100 becomes RESULT_LIMIT. Any other code, such as 500,
        // becomes ERROR. Every non-success branch runs errorBlock before building its Error.
        return@coroutineScope when (response.code) {
            0 -> {
                val data = response.data
                if (data != null) {
                    successBlock?.invoke(this, data)
                    Success(data)
                } else {
                    errorBlock?.invoke(this)
                    Error(ErrorCode.EMPTY, response.msg)
                }
            }
            -1 -> {
                errorBlock?.invoke(this)
                Error(ErrorCode.NEED_LOGIN, response.msg)
            }
            -100 -> {
                errorBlock?.invoke(this)
                Error(ErrorCode.RESULT_LIMIT, response.msg)
            }
            else -> {
                errorBlock?.invoke(this)
                Error(ErrorCode.ERROR, response.msg)
            }
        }
    }

    /**
     * 检验请求结果是否为空
     */
    private fun isEmpty(data: String?) = data == null || "{}" == data

    /**
     * 安全调用接口，捕获异常结果
     */
    suspend fun safeCall(
        errorMessage: String? = null,
        successBlock: (suspend CoroutineScope.(data: T) -> Unit)? = null,
        errorBlock: (suspend CoroutineScope.() -> Unit)? = null,
        apiCall: suspend () -> ApiResponse<T>
    ): ApiResult<T> = if (CoreUtils.isCoreReady()) {

        try {
            converter(
                successBlock = successBlock,
                errorBlock = errorBlock,
                response = apiCall()
            )
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
            //打印错误日志
            logE(throwable)
            // Readiness is checked again after a failure. If the core is still ready, the caller's
            // errorMessage is reported as ERROR; otherwise a fixed NET_ERROR message is used.
            if (CoreUtils.isCoreReady()) {
                Error(ErrorCode.ERROR, errorMessage, throwable)
            } else {
                Error(ErrorCode.NET_ERROR, "暂无网络，请重试", throwable)
            }
        }

    } else {
        // Returns at once without calling apiCall, successBlock or errorBlock.
        Error(ErrorCode.NET_ERROR, "暂无网络，请重试")
    }


}
