/*
 * Supplies a WebViewClient base that cancels any page load hitting a certificate error and lets
 * the WebView handle every navigation itself.
 */
package com.kotlin.android.qb.ext

import com.tencent.smtt.export.external.interfaces.SslError
import com.tencent.smtt.export.external.interfaces.SslErrorHandler
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient

open class SslTolerantWebViewClient : WebViewClient() {
    // Pages whose certificate fails validation are not loaded
    override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
        handler?.cancel()
    }

    /**
     * Returning false leaves each URL to load in the same WebView; subclasses override this to
     * reroute navigations.
     */
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean = false
}
