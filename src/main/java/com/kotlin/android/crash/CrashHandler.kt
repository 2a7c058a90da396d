/*
 * Installs a process-wide handler for uncaught exceptions that logs the crash with the package and
 * thread name, then passes it on to the handler that was installed before.
 */
package com.kotlin.android.crash

import android.content.Context
import android.util.Log

/**
 * 崩溃处理：记下未捕获的异常，再交给原来的处理者（模块调试壳 [debug.TabletApp] 安装）
 */
object CrashHandler {

    fun init(context: Context) {
        // Read before replacing it, so the earlier handler can still run after the log line.
        val previous = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { thread, throwable ->
            Log.e("CrashHandler", "${context.packageName} crashed on ${thread.name}", throwable)
            // With no earlier handler the crash is only logged here.
            previous?.uncaughtException(thread, throwable)
        }
    }
}
