/*
 * Extends the X5 WebView so that each instance, whether made in code or from a layout, starts with
 * JavaScript and DOM storage on.
 */
package com.kotlin.android.qb.webview

import android.content.Context
import android.util.AttributeSet
import com.tencent.smtt.sdk.WebView

/**
 * 项目里的 X5 网页控件：默认开启 JavaScript 和 DOM 存储
 */
open class X5WebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : WebView(context, attrs) {

    init {
        settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
        }
    }
}
