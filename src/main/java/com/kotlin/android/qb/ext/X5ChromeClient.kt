/*
 * Drives an X5 WebView's page chrome: a progress bar, popup windows, fullscreen video and file
 * picking. Progress updates fade the bar in while it is gone, set its value, and fade it out once
 * the load reaches 100. A popup window gets a fresh X5WebView whose navigations are loaded into
 * the held webView instead. Fullscreen content goes into a black container on the activity's decor
 * view, with the screen turned to landscape, and is removed on hide with portrait set back. The
 * file chooser first hands the page's callback to the host lambda, then starts an image picker
 * whose result returns to the activity under fileChooserRequestCode.
 */
package com.kotlin.android.qb.ext

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.net.Uri
import android.os.Message
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.FrameLayout
import android.widget.ProgressBar
import com.growingio.android.sdk.autotrack.inject.X5WebViewInjector
import com.kotlin.android.ktx.ext.core.gone
import com.kotlin.android.ktx.ext.core.visible
import com.kotlin.android.qb.webview.X5WebView
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient
import com.tencent.smtt.sdk.ValueCallback
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView

class X5ChromeClient(
    context: Activity,
    var webView: X5WebView? = null,
    var progressBar: ProgressBar? = null,
    var fileChooserCallback: (ValueCallback<Array<Uri>>?.() -> Unit)? = null
) : CustomWebChromeClient() {

    var activity: Activity = context

    /**
     * Set together with the container in onShowCustomView and cleared in onHideCustomView; a
     * non-null container means fullscreen content is showing.
     */
    private var customViewCallback: IX5WebChromeClient.CustomViewCallback? = null
    private var customViewContainer: FrameLayout? = null

    /**
     * Fades from opaque to transparent over 200 ms, and only hides the bar in onAnimationEnd, so
     * the fade stays visible while it plays.
     */
    private fun fadeOutAndHideProgress() {
        val anim: Animation = AlphaAnimation(1.0f, 0.0f).apply {
            duration = 200
            setAnimationListener(object : AnimationListenerAdapter() {
                override fun onAnimationEnd(animation: Animation?) {
                    super.onAnimationEnd(animation)
                    progressBar?.run {
                        gone()
                    }
                }
            })
        }
        progressBar?.run {
            startAnimation(anim)
            visible()
        }
    }

    private fun openFileChooser2() {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.type = "image/*"
        // The chosen file comes back through the activity's onActivityResult with request code
        // 200; this class never reads it.
        activity.startActivityForResult(Intent.createChooser(intent, "File Chooser"), fileChooserRequestCode)
    }

    private fun fadeInProgressBar() {
        val anim: Animation = AlphaAnimation(0.0f, 1.0f).apply {
            duration = 200
        }
        progressBar?.run {
            startAnimation(anim)
            visible()
        }
    }

    override fun onCreateWindow(view: WebView?, isDialog: Boolean, userGesture: Boolean, resultMsg: Message?): Boolean {
        val newWebView = X5WebView(activity, null)
        newWebView.setWebViewClient(object : SslTolerantWebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                // This is the held webView property, not newWebView, so a link opened in a popup
                // loads in the main page instead; returning true stops the popup itself from
                // navigating.
                webView?.run {
                    X5WebViewInjector.x5WebViewLoadUrl(this, url);
                    loadUrl(url)
                }
                return true
            }
        })
        val transport: WebView.WebViewTransport? = resultMsg?.obj as? WebView.WebViewTransport
        transport?.run {
            // Inside run the receiver is the transport, so this hands newWebView to it;
            // sendToTarget then delivers the message even when obj held no transport.
            webView = newWebView
        }
        resultMsg?.run {
            sendToTarget()
        }
        return true
    }

    override fun onHideCustomView() {
        super.onHideCustomView()
        // With nothing shown this returns at once, so a repeated hide leaves orientation and views
        // alone.
        customViewContainer ?: return
        val decorView = activity.window?.decorView
        val parent = decorView as? FrameLayout
        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        customViewContainer?.run {
            removeAllViews()
        }
        parent?.run {
            removeView(customViewContainer)
        }

        customViewContainer = null
        customViewCallback?.run {
            onCustomViewHidden()
        }

        customViewCallback = null
    }

    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        super.onProgressChanged(view, newProgress)

        // A bar hidden after the previous load fades back in when a new load reports progress.
        if (progressBar?.visibility == View.GONE) {
            fadeInProgressBar()
        }
        progressBar?.progress = newProgress
        // For example, 40 only sets the bar to 40, while 100 sets it and then starts the fade-out.
        if (newProgress == 100) {
            fadeOutAndHideProgress()
        }
    }

    override fun onReceivedTitle(view: WebView?, title: String?) {
        super.onReceivedTitle(view, title)
    }

    override fun onShowCustomView(view: View?, callback: IX5WebChromeClient.CustomViewCallback?) {
        super.onShowCustomView(view, callback)
        // While content is already shown, the new request is told it is hidden at once, and the
        // current container stays.
        if (customViewContainer != null) {
            callback?.onCustomViewHidden()
            return
        }
        customViewContainer = FrameLayout(activity)
        customViewContainer?.run {
            setBackgroundColor(Color.BLACK)
        }
        customViewCallback = callback
        customViewContainer?.run {
            addView(view)
        }
        val decorView = activity.window?.decorView
        val parent = decorView as? FrameLayout
        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        parent?.run {
            // Adding the container to the decor frame places it above the activity's content.
            addView(customViewContainer)
        }
    }

    override fun onShowFileChooser(
        view: WebView?,
        callback: ValueCallback<Array<Uri>>?,
        params: WebChromeClient.FileChooserParams?
    ): Boolean {
        fileChooserCallback?.let {
            it(callback)
        }
        openFileChooser2()
        // Returning true tells the WebView that the page's callback will be completed through the
        // host.
        return true
    }

    companion object {
        const val fileChooserRequestCode = 200
    }
}
