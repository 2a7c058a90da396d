/*
 * Shows a full-screen ad in a dialog fragment. showAd builds a ThreeAdView and starts loading it
 * before the dialog is on screen; the dialog is shown only when rendering succeeds, and initView
 * then moves that view into rootLayout. Failure, click and dismissal of the ad all go through
 * finishAd, which dismisses an added dialog, defers the dismiss to onStart, or, if the dialog was
 * never added, destroys the view and runs the callback. adView is shared by these paths and
 * released in onDestroy.
 */
package com.kotlin.android.common.ad.dialog

import android.content.res.Resources
import android.os.Build
import android.util.DisplayMetrics
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.kotlin.android.common.ad.databinding.DialogFullScreenThreeAdBinding
import com.kotlin.android.common.ad.widget.ThreeAdView
import com.kotlin.android.core.BaseVMDialogFragment
import com.kotlin.android.core.BaseViewModel
import com.kotlin.android.core.DialogStyle
import com.kotlin.android.ktx.ext.core.gone
import com.kotlin.android.ktx.ext.immersive.immersive

/**
 * 全屏广告页
 *
 */
class FullScreenThreeAdDialog : BaseVMDialogFragment<BaseViewModel, DialogFullScreenThreeAdBinding>() {

    private var adView: ThreeAdView? = null
    /**
     * Set when finishAd runs after state was saved; onStart then performs the deferred dismiss.
     */
    private var pendingDismiss = false

    companion object {
        fun show(activity: FragmentActivity, callback: (() -> Unit)? = null) {
            FullScreenThreeAdDialog().showAd(activity, callback)
        }
    }

    private fun finishAd(callback: (() -> Unit)? = null) {
        // Not added means the dialog was never shown. The callback runs only while adView is still
        // set, so repeated calls run it at most once.
        if (!isAdded) {
            adView?.let { view ->
                view.destroy()
                adView = null
                callback?.invoke()
            }
            return
        }
        // On this path the callback is stored in onDismissCallback rather than invoked directly.
        onDismissCallback = callback
        if (!isStateSaved) {
            dismissAllowingStateLoss()
        } else {
            pendingDismiss = true
        }
    }

    override fun initEnv() {
        dialogStyle = DialogStyle.FULL
        // After the view exists, the status bar turns transparent with light icons and the
        // navigation bar color is set to 0, which is transparent.
        onViewCreatedCallback = {
            immersive(this)
                .transparentStatusBar().statusBarDarkFont(false)
                .setNavigationBarColor(0)
        }
    }

    override fun initArguments() {
    }

    override fun initListener() {
    }

    override fun startObserve() {
        // no-op
    }

    override fun initView() {
        binding?.run {
            // The pre-built ad view hides the logo and fills the root; an instance that was not
            // loaded through showAd has no view and closes itself.
            adView?.let { view ->
                logo.gone()
                rootLayout.addView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            } ?: dismiss()
        }
    }

    override fun initData() {
        // no-op
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs on every destroy, including after finishAd dismissed the dialog.
        adView?.destroy()
        adView = null
    }

    override fun onStart() {
        super.onStart()
        if (pendingDismiss) {
            dismiss()
        }
    }

    fun showAd(
        activity: FragmentActivity,
        callback: (() -> Unit)? = null
    ) {
        onDismissCallback = callback
        val view = ThreeAdView(activity)
        adView = view
        view.load(
            context = activity,
            adCount = 0,
            adId = "107236",
            adWidth = Resources.getSystem().displayMetrics.widthPixels / Resources.getSystem().displayMetrics.density,
            adHeight = (activity.windowManager?.let { manager ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    // On API 30+ the window bounds height is used, below it the display's real
                    // metrics. The pixel height is divided by density and reduced by 128 dp, e.g.
                    // 2400 px at density 3 gives 800 − 128 = 672 dp.
                    manager.currentWindowMetrics.bounds.height()
                } else {
                    DisplayMetrics().run {
                        manager.defaultDisplay.getRealMetrics(this)
                        heightPixels
                    }
                }
            } ?: Resources.getSystem().displayMetrics.heightPixels) / Resources.getSystem().displayMetrics.density - 128,
            onAdViewRenderSuccess = {
                if (activity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                    // Shown only while resumed. Otherwise finishAd takes the not-added path when the
                    // activity is destroyed.
                    showNow(activity.supportFragmentManager, "full_screen_three_ad_dialog")
                } else {
                    // Only ON_DESTROY is acted on; other lifecycle events are ignored.
                    activity.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                        if (event == Lifecycle.Event.ON_DESTROY) finishAd(callback)
                    })
                }
            },
            onAdViewRenderFail = {
                finishAd(callback)
            },
            onAdClicked = {
                finishAd(callback)
            },
            onAdDismiss = {
                finishAd(callback)
            }
        )
    }

}
