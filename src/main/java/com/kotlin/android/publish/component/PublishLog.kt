/*
 * Logging extensions that start each line with the receiver's simple class name, left-aligned to
 * 20 characters. The WithMethod forms then add a method name right-aligned to 20 characters,
 * followed by ::. The plain helpers map straight to the Logger level of the same name, while the
 * height and text-card helpers log at error level unless verbose is passed to logHeightChange.
 */
package com.kotlin.android.publish.component

import com.kotlin.android.ktx.ext.log.Logger
import com.kotlin.android.publish.component.widget.article.view.item.ArticleItemView
import com.kotlin.android.publish.component.widget.article.view.item.TextCard

fun String.alignRight(): String {
    // Pads on the left to 20 characters without cutting longer names, so "onBind" gets 14 leading
    // spaces.
    return String.format("%20s", this)
}

fun Any.classTag(): String {
    return String.format("%-20s", this::class.java.simpleName)
}

fun Any.logVerbose(log: String) {
    Logger.verbose("${classTag()} ${log}")
}

fun Any.logVerboseWithMethod(methodName: String, log: String) {
    Logger.verbose("${classTag()} ${methodName.alignRight()} :: ${log}")
}

fun Any.logWarn(log: String) {
    Logger.warn("${classTag()} ${log}")
}

fun Any.logWarnWithMethod(methodName: String, log: String) {
    Logger.warn("${classTag()} ${methodName.alignRight()} :: ${log}")
}

fun Any.logFocusChanged(hasFocus: Boolean) {
    Logger.info("${classTag()} ${"onFocusChanged".alignRight()} :: " + hasFocus)
}

fun ArticleItemView.logHeight(methodName: String, h: Int) {
    Logger.error("${classTag()} ${methodName.alignRight()} :: height(${h})")
}

fun ArticleItemView.logHeightChange(methodName: String, oh: Int, nh: Int, verbose: Boolean = false) {
    if (verbose) {
        Logger.verbose("${classTag()} ${methodName.alignRight()} :: height($oh -> $nh)")
    } else {
        Logger.error("${classTag()} ${methodName.alignRight()} :: height($oh -> $nh)")
    }
}

fun Any.logError(log: String) {
    Logger.error("${classTag()} $log")
}

fun Any.logErrorWithMethod(methodName: String, log: String) {
    Logger.error("${classTag()} ${methodName.alignRight()} :: $log")
}

fun TextCard.logTextCard(methodName: String,
                         text: CharSequence?,
                         sectionIndex: Int? = null,
                         currentAndBeforeIndex: Int? = null,
                         beforeIndex: Int? = null,
                         afterIndex: Int? = null) {
    // A null index leaves its slot empty, and an after index takes the place of a before index.
    // With sectionIndex 2, afterIndex 5 and text hi, the tail reads [s:2, , a:5] text:[hi].
    Logger.error(
            "${classTag()} ${methodName.alignRight()} :: " +
                    "[${sectionIndex?.let { "s:$it" } ?: ""}, " +
                    "${currentAndBeforeIndex?.let { "c:$it" } ?: ""}, " +
                    "${
                        afterIndex?.let { "a:$it" }
                            ?: (beforeIndex?.let { "b:$it" } ?: "")
                    }] " +
                    "text:[$text]")
}

fun Any.logInfo(log: String) {
    Logger.info("${classTag()} $log")
}

fun Any.logInfoWithMethod(methodName: String, log: String) {
    Logger.info("${classTag()} ${methodName.alignRight()} :: $log")
}
