/*
 * Top-level logging shortcuts that forward their arguments to Logger. log, printLog and logging go
 * through Logger.log at debug, logEvent and the info names go to info, logWarn goes to warn, and
 * e, logE and logError go to error. The JvmName is needed because Logger.caller skips stack frames
 * whose class starts with this LogExt name.
 */
@file:JvmName("LogExt")

package com.kotlin.android.ktx.ext.log

/*
 * 顶层日志函数，全部交给 [Logger]
 */

fun log(vararg msg: Any?) = Logger.log(*msg)

fun printLog(vararg msg: Any?) = Logger.log(*msg)

fun logging(vararg msg: Any?) = Logger.log(*msg)

fun logEvent(vararg msg: Any?) = Logger.info(*msg)

fun logD(vararg msg: Any?) = Logger.debug(*msg)

fun logDebug(vararg msg: Any?) = Logger.debug(*msg)

fun debug(vararg msg: Any?) = Logger.debug(*msg)

fun debugLog(vararg msg: Any?) = Logger.debug(*msg)

fun logValue(vararg msg: Any?) = Logger.debug(*msg)

fun i(vararg msg: Any?) = Logger.info(*msg)

fun info(vararg msg: Any?) = Logger.info(*msg)

fun infoLog(vararg msg: Any?) = Logger.info(*msg)

fun logI(vararg msg: Any?) = Logger.info(*msg)

fun logInfo(vararg msg: Any?) = Logger.info(*msg)

fun logMessage(vararg msg: Any?) = Logger.info(*msg)

fun logWarn(vararg msg: Any?) = Logger.warn(*msg)

fun e(vararg msg: Any?) = Logger.error(*msg)

fun logE(vararg msg: Any?) = Logger.error(*msg)

fun logError(vararg msg: Any?) = Logger.error(*msg)
