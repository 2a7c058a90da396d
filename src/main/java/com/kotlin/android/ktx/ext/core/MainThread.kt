/*
 * Runs blocks on the main thread through a main-looper Handler that is created the first time post
 * is called.
 */
package com.kotlin.android.ktx.ext.core

import android.os.Handler
import android.os.Looper

/**
 * 切到主线程执行
 */
object MainThread {

    private val handler by lazy { Handler(Looper.getMainLooper()) }

    fun post(block: () -> Unit) {
        handler.post(block)
    }
}
