/*
 * Lets an X5 web view show a page's fullscreen custom view, such as video, in a black holder laid
 * over the Activity's content view, but only when config.compatVideo is true. onShowCustomView and
 * onHideCustomView hand off to the private show and hide methods. The customView field marks
 * whether something is showing; isShowing and pageCanGoBack read it. videoCallback hears true on
 * show and false on hide.
 */
package com.youzan.androidsdkx5.compat

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient
import com.tencent.smtt.sdk.WebChromeClient

open class CompatWebChromeClient(var config: WebChromeClientConfig? = null): WebChromeClient() {
    private var customView:View? = null
    private var fullscreenHolder: FrameLayout? = null
    private var customViewCallback: IX5WebChromeClient.CustomViewCallback? = null
    /**
     * -1 is MATCH_PARENT, so both the holder and the custom view fill their parent.
     */
    private val layoutParams = FrameLayout.LayoutParams(-1, -1)

    private fun showFullscreen(view: View, callback:IX5WebChromeClient.CustomViewCallback){

        // Only one custom view at a time: a second request is turned down by telling its callback
        // the view is hidden.
        if (customView != null) {
            callback.onCustomViewHidden()
            return
        }
        // If no Activity content view is found, nothing is added, but the state below is still
        // recorded.
        val contentView = getContentView(view)
        contentView?.apply {
            fullscreenHolder = FullscreenHolder(view.context)
            fullscreenHolder?.addView(view,layoutParams)
            (this as ViewGroup).addView(fullscreenHolder,layoutParams)
        }
        customView = view
        customViewCallback = callback
        config?.videoCallback?.onVideoCallback(true)

    }
    private fun hideFullscreen(){
        // Has no effect when nothing is showing, so repeated hide calls do nothing.
        customView?.apply {
            (getContentView(this) as? ViewGroup)?.removeView(fullscreenHolder)
            customView = null
            customViewCallback?.onCustomViewHidden()
            config?.videoCallback?.onVideoCallback(false)
        }
    }

    fun getContentView(view: View) :View?{
        // Uses the context itself when it is an Activity, else unwraps one wrapper level; returns null unless an Activity is found.
        val context = view.context
        return (if (context is Activity) context else (context as? ContextWrapper)?.baseContext)?.run {
            return if (this is Activity){
                this.window?.decorView?.findViewById<View>(android.R.id.content)
            }else{
                null
            }
        }
    }

    val isShowing
        get() = customView != null

    override fun onHideCustomView() {
        super.onHideCustomView()
        try {
            // Without compatVideo, only the base class handles the call.
            if (config?.compatVideo == true){
                hideFullscreen()
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    override fun onShowCustomView(view: View?, callback: IX5WebChromeClient.CustomViewCallback?) {
        super.onShowCustomView(view, callback)
        try {
            if (config?.compatVideo == true){
                // A null view or callback throws here and is caught below, so nothing is shown.
                showFullscreen(view!!,callback!!)
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    /**
     * A back press closes the fullscreen view first: this returns false after hiding it, and true
     * when nothing was showing.
     */
    fun pageCanGoBack(): Boolean {
        if (isShowing){
            hideFullscreen()
            return false
        }
        return true
    }

    class FullscreenHolder(ctx: Context) : FrameLayout(ctx) {
        init {
            setBackgroundColor(ctx.resources.getColor(android.R.color.black))
        }

        /**
         * Takes every touch so it never reaches the page under the holder.
         */
        override fun onTouchEvent(event: MotionEvent?): Boolean {
            return true
        }

    }



}
