/*
 * From API 28, gives WebView in each secondary process its own data directory.
 */
package com.kotlin.android.ktx.ext.core

import android.content.Context
import android.os.Build
import android.webkit.WebView

import com.kotlin.android.ktx.ext.getCurrentProcessName

/**
 * Apply WebView directory suffix.
 */
fun Context.applyWebViewDataSuffix() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        val processName = getCurrentProcessName()
        if (packageName != processName) {
            // Must run before any WebView is created in this process.
            WebView.setDataDirectorySuffix(processName)
        }
    }
}
