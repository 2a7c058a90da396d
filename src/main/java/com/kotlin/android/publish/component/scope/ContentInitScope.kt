/*
 * Fetches a movie's name or URL by id through a lazily built EditorRepository and reports the
 * outcome through callbacks. Callers reach one shared instance via getInstance. Each request
 * creates its own MainScope, runs the repository call on the IO dispatcher, awaits it, logs the
 * result, and passes it to checkResult with the caller's error, network-error and success
 * callbacks. The scope is cancelled once checkResult returns.
 */
package com.kotlin.android.publish.component.scope

import com.kotlin.android.api.base.checkResult
import com.kotlin.android.ktx.ext.log.LogUtil
import com.kotlin.android.publish.component.repo.EditorRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class ContentInitScope private constructor() {

    companion object {
        /**
         * The private getter gets its own JVM name so it does not clash with the public
         * getInstance() in bytecode.
         */
        @get:JvmName("lazyInstance")
        private val instance by lazy {
            ContentInitScope()
        }

        fun getInstance() = instance
    }

    val repo by lazy {
        EditorRepository()
    }

    /**
     * 获取影片名称
     */
    fun getMovieName(
        movieId: Long,
        error: ((String?) -> Unit)? = null,
        netError: ((String?) -> Unit)? = null,
        success: (String) -> Unit
    ) {
        // A fresh scope per call means cancelling it ends only this request; it is not tied to any
        // caller lifecycle.
        val main = MainScope()
        main.launch(Dispatchers.Main) {
            val result = async(Dispatchers.IO) {
                repo.getMovieName(movieId)
            }.await()
            LogUtil.e(result)
            checkResult(
                result,
                error = {
                    error?.invoke(it)
                },
                netError = {
                    netError?.invoke(it)
                },
                success = {
                    success(it)
                }
            )
            // 请求结束后取消整个作用域
            main.cancel()
        }
    }

    /**
     * 获取影片地址
     */
    fun getMovieUrl(
        movieId: Long,
        error: ((String?) -> Unit)? = null,
        netError: ((String?) -> Unit)? = null,
        success: (String) -> Unit
    ) {
        // Same flow as getMovieName, with a URL instead of a name.
        val main = MainScope()
        main.launch(Dispatchers.Main) {
            val result = async(Dispatchers.IO) {
                repo.getMovieUrl(movieId)
            }.await()
            LogUtil.e(result)
            checkResult(
                result,
                error = {
                    error?.invoke(it)
                },
                netError = {
                    netError?.invoke(it)
                },
                success = {
                    success(it)
                }
            )
            // 请求结束后取消整个作用域
            main.cancel()
        }
    }
}
