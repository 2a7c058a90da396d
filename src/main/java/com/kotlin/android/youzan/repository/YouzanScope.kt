/*
 * Runs three YouzanRepository calls off the main thread and hands each result to caller-supplied
 * callbacks. Each method starts a fresh MainScope coroutine, awaits the repository call on
 * Dispatchers.IO, logs the result, then routes it through checkResult. Success goes to that
 * method's success callback, while error and failed outcomes share one error callback.
 */
package com.kotlin.android.youzan.repository

import com.kotlin.android.api.base.checkResult
import com.kotlin.android.app.data.entity.user.UserYouzanAuthBean
import com.kotlin.android.app.data.entity.user.UserYouzanResultBean
import com.kotlin.android.ktx.ext.log.LogUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class YouzanScope {

    /**
     * All three methods share this mutable repository, so reassigning it changes later calls.
     */
    var repository = YouzanRepository()

    fun bindMobile(
        bindSuccess: ((UserYouzanResultBean?) -> Unit)?,
        error: ((String?) -> Unit)?
    ) {
        // A new MainScope per call keeps calls independent, and the callbacks run on the main
        // thread.
        MainScope().launch {
            // Awaiting immediately means the main-thread coroutine suspends until the IO call
            // returns.
            val result = async(Dispatchers.IO) {
                repository.bindMobile()
            }.await()
            LogUtil.e(result)
            // Callers cannot tell error from failed, because both reach the same callback.
            result.checkResult(doSuccess = {
                bindSuccess?.invoke(it)
            }, doError = {
                error?.invoke(it)
            }, doFailed = {
                error?.invoke(it)
            })
            // Cancels this launched coroutine itself, only after the callbacks have run.
            cancel()

        }
    }

    fun queryAuthState(
        querySuccess: ((UserYouzanAuthBean?) -> Unit)?,
        error: ((String?) -> Unit)?
    ) {
        MainScope().launch {
            val result = async(Dispatchers.IO) {
                repository.queryAuthState()
            }.await()
            LogUtil.e(result)
            result.checkResult(doSuccess = {
                querySuccess?.invoke(it)
            }, doError = {
                error?.invoke(it)
            }, doFailed = {
                error?.invoke(it)
            })
            cancel()
        }
    }

    fun saveAuthState(
        saveSuccess: ((UserYouzanResultBean?) -> Unit)?,
        error: ((String?) -> Unit)?
    ) {
        MainScope().launch {
            val result = async(Dispatchers.IO) {
                // This method is named saveAuthState but calls setAuthState.
                repository.setAuthState()
            }.await()
            LogUtil.e(result)
            result.checkResult(doSuccess = {
                saveSuccess?.invoke(it)
            }, doError = {
                error?.invoke(it)
            }  , doFailed = {
                error?.invoke(it)
            })
            cancel()
        }
    }
}
