/*
 * Gates an action on a numeric status or a flag. When the check passes, the optional action runs
 * and true is returned. Otherwise a short custom toast shows a message: the three toast helpers
 * inflate a TextView layout on the application context and give it a black shape background.
 */
package com.kotlin.android.ugc.detail.component

import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.StringRes
import com.kotlin.android.core.CoreApp
import com.kotlin.android.mtime.ktx.ext.ViewBackgroundBuilder

/**
 * This is only the threshold test, with no toast and no -1 exception, unlike checkOrShowToast.
 */
fun Long.isAtLeast20() = this >= 20L

/**
 * Passes for any value of 20 or more, or exactly -1. For example, 25 runs action and returns true,
 * while 5 shows the strId message and returns false.
 */
fun Long.checkOrShowToast(@StringRes strId: Int, action: (() -> Unit)? = null): Boolean {
    // -1 counts as passing as well
    return if (this >= 20L || this == -1L) {
        action?.invoke()
        true
    } else {
        val context = CoreApp.instance
        val text: CharSequence? = context.getString(strId)
        // An empty resource string shows no toast, but the call still returns false.
        if (!text.isNullOrEmpty()) {
            Toast(context.applicationContext).apply {
                val toastView = LayoutInflater.from(context.applicationContext)
                    .inflate(com.kotlin.android.mtime.ktx.R.layout.view_toast, null) as TextView
                ViewBackgroundBuilder.setShapeBackground(toastView, com.kotlin.android.mtime.ktx.R.color.color_000000, 6)
                toastView.text = text
                view = toastView
                duration = Toast.LENGTH_SHORT
                show()
            }
        }
        false
    }
}

/**
 * Runs block when the receiver is true. Otherwise it shows the fixed ugc_detail_common_is_checking
 * message, and since it returns nothing, callers cannot tell which branch ran.
 */
fun Boolean.runOrShowChecking(block: () -> Unit) {
    if (this) {
        block.invoke()
    } else {
        val context = CoreApp.instance
        val text: CharSequence? = context.getString(R.string.ugc_detail_common_is_checking)
        if (!text.isNullOrEmpty()) {
            Toast(context.applicationContext).apply {
                val toastView = LayoutInflater.from(context.applicationContext)
                    .inflate(com.kotlin.android.mtime.ktx.R.layout.view_toast, null) as TextView
                ViewBackgroundBuilder.setShapeBackground(toastView, com.kotlin.android.mtime.ktx.R.color.color_000000, 6)
                toastView.text = text
                view = toastView
                duration = Toast.LENGTH_SHORT
                show()
            }
        }
    }
}

/**
 * This is stricter than checkOrShowToast: only exactly 20 or -1 pass, so 21 fails and shows the
 * fixed checking message instead of a caller-chosen one.
 */
fun Long.checkExactOrToast(action: (() -> Unit)? = null): Boolean {
    return if (this == 20L || this == -1L) {
        action?.invoke()
        true
    } else {
        val context = CoreApp.instance
        val text: CharSequence? = context.getString(R.string.ugc_detail_common_is_checking)
        if (!text.isNullOrEmpty()) {
            Toast(context.applicationContext).apply {
                val toastView = LayoutInflater.from(context.applicationContext)
                    .inflate(com.kotlin.android.mtime.ktx.R.layout.view_toast, null) as TextView
                ViewBackgroundBuilder.setShapeBackground(toastView, com.kotlin.android.mtime.ktx.R.color.color_000000, 6)
                toastView.text = text
                view = toastView
                duration = Toast.LENGTH_SHORT
                show()
            }
        }
        false
    }
}

/**
 * [runOrShowChecking] under the name the comment screens use.
 */
fun Boolean.enabledToast(block: () -> Unit) = runOrShowChecking(block)
