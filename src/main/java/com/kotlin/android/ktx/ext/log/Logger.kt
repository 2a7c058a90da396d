/*
 * Writes log lines to logcat at a chosen priority. Every public method funnels its arguments into
 * the private print, which drops everything while enable is false. logType picks the output form,
 * and a stack frame of the caller supplies the tag or the source location.
 */
package com.kotlin.android.ktx.ext.log

import android.util.Log

/**
 * 日志工具，[enable] 由 KtxRegistry.init 按 isDebug 设置。
 * [logType]：[LogType.LOG] 精简版（固定 tag），[LogType.LOG_UTILS] 以调用类名为 tag，
 * [LogType.LOG_FULL] 消息前带调用函数及行号。
 */
object Logger {

    private const val TAG = "KTX"

    var enable: Boolean = true

    var logType: LogType = LogType.LOG

    fun log(vararg msg: Any?) = print(Log.DEBUG, msg)

    fun print(vararg msg: Any?) = print(Log.DEBUG, msg)

    fun d(vararg msg: Any?) = print(Log.DEBUG, msg)

    fun debug(vararg msg: Any?) = print(Log.DEBUG, msg)

    fun logDebug(vararg msg: Any?) = print(Log.DEBUG, msg)

    fun verbose(vararg msg: Any?) = print(Log.VERBOSE, msg)

    fun i(vararg msg: Any?) = print(Log.INFO, msg)

    fun info(vararg msg: Any?) = print(Log.INFO, msg)

    fun warn(vararg msg: Any?) = print(Log.WARN, msg)

    fun e(vararg msg: Any?) = print(Log.ERROR, msg)

    fun error(vararg msg: Any?) = print(Log.ERROR, msg)

    fun logError(vararg msg: Any?) = print(Log.ERROR, msg)

    /** Activity 栈的变化 */
    fun logStack(vararg msg: Any?) = print(Log.INFO, msg)

    /** 生命周期 onCreate/onDestroy */
    fun logLifecycle(vararg msg: Any?) = print(Log.INFO, msg)

    /** 前后台可见性 onStart/onResume/onPause/onStop */
    fun logVisibility(vararg msg: Any?) = print(Log.INFO, msg)

    /**
     * The stack trace text is logged as a single message at ERROR priority.
     */
    fun logThrowable(e: Throwable?) = print(Log.ERROR, arrayOf(Log.getStackTraceString(e)))

    fun logException(e: Throwable?) = logThrowable(e)

    private fun print(priority: Int, msg: Array<out Any?>) {
        if (!enable) {
            return
        }
        // Arguments are joined with spaces and null is printed as "null"; for example, log("a", 1,
        // null) prints "a 1 null".
        val text = msg.joinToString(" ")
        // The stack is walked on every enabled call, even in LOG mode, which does not use the
        // result.
        val caller = caller()
        when (logType) {
            LogType.LOG -> Log.println(priority, TAG, text)
            // Uses the simple class name as the tag, so com.x.MainActivity becomes MainActivity.
            // TAG is used when no caller frame is found.
            LogType.LOG_UTILS -> Log.println(priority, caller?.className?.substringAfterLast('.') ?: TAG, text)
            // The message prefix looks like MainActivity.onCreate(MainActivity.kt:42) :: text; if
            // no caller frame is found, the fields print as null.
            LogType.LOG_FULL -> Log.println(
                priority, TAG,
                "${caller?.className?.substringAfterLast('.')}.${caller?.methodName}(${caller?.fileName}:${caller?.lineNumber}) :: $text"
            )
        }
    }

    /**
     * 调用方：栈中第一个不属于本日志包的帧
     */
    private fun caller(): StackTraceElement? {
        // A new Throwable captures the current stack, and frames of Logger and of the LogExt file
        // class are skipped by name prefix.
        return Throwable().stackTrace.firstOrNull {
            !it.className.startsWith(Logger::class.java.name) && !it.className.startsWith("com.kotlin.android.ktx.ext.log.LogExt")
        }
    }
}

/**
 * 同一个日志工具的另一个名字
 */
typealias LogUtil = Logger
