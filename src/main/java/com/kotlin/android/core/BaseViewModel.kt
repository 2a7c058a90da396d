package com.kotlin.android.core

import androidx.lifecycle.ViewModel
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

    fun launchContext(): CoroutineContext = Dispatchers.Main + CoroutineExceptionHandler { _, throwable ->
        throwable.printStackTrace()
    }

    /**
     * 在 IO 线程执行 [block] 并返回结果
     */
    suspend fun <T> withOnIO(block: suspend CoroutineScope.() -> T): T = withContext(Dispatchers.IO, block)

    suspend fun <T> withIO(block: suspend CoroutineScope.() -> T): T = withContext(Dispatchers.IO, block)
}
