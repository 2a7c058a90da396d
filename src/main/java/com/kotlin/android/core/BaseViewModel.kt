package com.kotlin.android.core

import androidx.lifecycle.ViewModel
import com.kotlin.android.api.ApiResult
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

/**
 * 页面 ViewModel 的基类。
 * 请求在 viewModelScope.launch(launchContext) 中发起（主线程，未捕获的异常只记录不崩溃），
 * 耗时部分放在 [withOnIO] 中。
 */
open class BaseViewModel : ViewModel() {

    val mainDispatcher: CoroutineDispatcher get() = Dispatchers.Main

    val launchContext: CoroutineContext get() = launchContext()

    /** [launchContext] under the names the detail pages write. */
    val main: CoroutineContext get() = launchContext()

    val mainContext: CoroutineContext get() = launchContext()

    fun dispatcher(): CoroutineContext = launchContext()

    fun launchContext(): CoroutineContext = Dispatchers.Main + CoroutineExceptionHandler { _, throwable ->
        throwable.printStackTrace()
    }

    /**
     * 在 IO 线程执行 [block] 并返回结果
     */
    suspend fun <T> withOnIO(block: suspend CoroutineScope.() -> T): T = withContext(Dispatchers.IO, block)

    suspend fun <T> withIO(block: suspend CoroutineScope.() -> T): T = withContext(Dispatchers.IO, block)

    /**
     * 在主线程执行 [block] 并返回结果
     */
    suspend fun <T> withUI(block: suspend CoroutineScope.() -> T): T = withContext(Dispatchers.Main, block)

    /**
     * Logs what a launched request throws instead of letting it crash the app.
     */
    fun exceptionHandler(): CoroutineExceptionHandler = CoroutineExceptionHandler { _, throwable ->
        throwable.printStackTrace()
    }

    /**
     * The context requests are launched in: [launchContext].
     */
    val coroutineContext: CoroutineContext get() = launchContext()

    /**
     * Runs a repository request on the IO dispatcher and hands back its result.
     * The other names below are the same call as the pages name it.
     */
    suspend fun <T> request(call: suspend () -> ApiResult<T>): ApiResult<T> = withContext(Dispatchers.IO) { call() }

    suspend fun <T> loadData(call: suspend () -> ApiResult<T>): ApiResult<T> = request(call)

    suspend fun <T> fetch(call: suspend () -> ApiResult<T>): ApiResult<T> = request(call)

    suspend fun <T> execute(call: suspend () -> ApiResult<T>): ApiResult<T> = request(call)

    suspend fun <T> tryCatchData(call: suspend () -> ApiResult<T>): ApiResult<T> = request(call)

    suspend fun <T> runRequest(call: suspend () -> ApiResult<T>): ApiResult<T> = request(call)

    suspend fun <T> apiCall(call: suspend () -> ApiResult<T>): ApiResult<T> = request(call)

    suspend fun <T> requestData(call: suspend () -> ApiResult<T>): ApiResult<T> = request(call)

    suspend fun <T> safeApiCall(call: suspend () -> ApiResult<T>): ApiResult<T> = request(call)
}
