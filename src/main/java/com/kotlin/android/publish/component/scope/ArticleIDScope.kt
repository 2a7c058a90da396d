/*
 * A single shared instance asks the editor repository whether a piece of content has been released
 * and passes the answer to caller callbacks. Each request fetches on the IO dispatcher, logs the
 * response, then picks the error, netError or success callback on the main thread.
 */
package com.kotlin.android.publish.component.scope

import com.kotlin.android.api.base.checkResult
import com.kotlin.android.app.data.entity.community.content.CheckReleasedResult
import com.kotlin.android.ktx.ext.log.LogUtil
import com.kotlin.android.publish.component.repo.EditorRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * 为了实现单例所做出 一个伪装
 */
class ArticleIDScope private constructor(){

    val repo: EditorRepository by lazy {
        EditorRepository()
    }

    fun checkReleased(
        type:Long = 4L,
        contentId: Long,
        error: ((String?) -> Unit)? = null,
        netError: ((String?) -> Unit)? = null,
        success: (CheckReleasedResult) -> Unit
    ) {
        // Each call gets its own scope, so the cancel below ends only this request.
        val mainScope = MainScope()
        mainScope.launch(Dispatchers.Main) {
            val da = async(Dispatchers.IO) { repo.checkReleased(type,contentId) }.await()
            LogUtil.e(da)
            da.checkResult(
                error = { error?.invoke(it) },
                netError = { netError?.invoke(it) },
                success = { success(it) }
            )
            // Runs after the callback has been chosen and called, releasing the per-call scope.
            mainScope.cancel()
        }
    }



    companion object{
        /**
         * The private constructor makes this lazily created instance the only way to get one.
         */
        val instance by lazy { ArticleIDScope() }
    }
}
