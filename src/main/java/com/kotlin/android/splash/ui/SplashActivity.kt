/*
 * Splash screen driven by the view model's UI state. initData requests the ad, and startObserve
 * either goes home or calls showAd. showAd starts a once-a-second countdown on a main-looper
 * Handler. The countdown, the skip button and an ad click can each end the screen. toHome does
 * nothing once leaving is set, so home opens at most once and never after an ad click.
 */
package com.kotlin.android.splash.ui

import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.dravenix.R
import com.kotlin.android.app.router.ext.openAppLink
import com.kotlin.android.app.router.ext.openHome
import com.kotlin.android.core.BaseVMActivity
import com.kotlin.android.image.coil.ext.loadImage
import com.kotlin.android.splash.bean.SplashAd

/**
 * 开屏广告页：展示后端给出的广告图片 [SplashAd.showTime] 秒（可跳过，点击打开广告链接），
 * 没有广告或请求失败时直接到首页。
 */
@Route(path = "/splash/splash")
class SplashActivity : BaseVMActivity<SplashViewModel, ViewBinding>() {

    companion object {
        const val DEFAULT_SHOW_TIME = 3L
    }

    private val handler = Handler(Looper.getMainLooper())
    private var secondsLeft = 0L
    private var leaving = false

    /**
     * Each run shows the remaining seconds and schedules itself again. With 3 seconds it shows 3,
     * 2 and 1, and on the fourth run, 3 seconds after the first, it goes home.
     */
    private val tick = object : Runnable {
        override fun run() {
            if (secondsLeft <= 0) {
                toHome()
                return
            }
            findViewById<TextView>(R.id.splashSkipTv).text = getString(R.string.splash_ad_skip, secondsLeft)
            secondsLeft--
            handler.postDelayed(this, 1000L)
        }
    }

    /**
     * Inflates the layout directly and returns null, so views are reached with findViewById rather
     * than through a binding.
     */
    override fun createBinding(): ViewBinding? {
        setContentView(R.layout.splash_activity_ad)
        return null
    }

    override fun initView() {
        shown = true
        findViewById<View>(R.id.splashSkipTv).setOnClickListener { toHome() }
    }

    override fun initData() {
        viewModel?.loadSplashAd()
    }

    override fun startObserve() {
        viewModel?.getUiStateLiveData()?.observe(this) { model ->
            val ad = model.success
            // A missing ad, or an ad without an image, goes straight to home.
            if (ad == null || ad.img.isNullOrEmpty()) {
                toHome()
            } else {
                showAd(ad)
            }
        }
    }

    private fun showAd(ad: SplashAd) {
        findViewById<ImageView>(R.id.splashAdIv).apply {
            visibility = View.VISIBLE
            loadImage(ad.img)
            setOnClickListener {
                val link = ad.applinkData
                if (!link.isNullOrEmpty()) {
                    // Sets leaving and cancels the countdown, so the timer cannot also open home
                    // after the link.
                    leaving = true
                    handler.removeCallbacks(tick)
                    openAppLink(this@SplashActivity, link)
                    finish()
                }
            }
        }
        findViewById<View>(R.id.splashSkipTv).visibility = View.VISIBLE
        // A showTime of zero or less falls back to 3 seconds.
        secondsLeft = if (ad.showTime > 0) ad.showTime else DEFAULT_SHOW_TIME
        // Clears any earlier countdown, so a second observed ad does not leave two timers running.
        handler.removeCallbacks(tick)
        // Runs the first tick at once, so the label shows the full count immediately.
        tick.run()
    }

    private fun toHome() {
        if (leaving) return
        leaving = true
        handler.removeCallbacks(tick)
        openHome()
        finish()
    }

    override fun onDestroy() {
        // Removing pending ticks stops the handler from running the countdown after the activity
        // is destroyed.
        handler.removeCallbacks(tick)
        super.onDestroy()
    }
}
