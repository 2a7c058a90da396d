/*
 * Throttles clicks by storing the last accepted click time in the view's tag under
 * R.id.triggerLastTimeKey. Since the time lives on the view, it outlives any listener replacement.
 * Every other public function here forwards to setOnThrottleClickListener.
 */
package com.kotlin.android.ktx.ext.click

import android.view.View
import com.growingio.android.sdk.autotrack.inject.ViewClickInjector
import com.kotlin.android.ktx.R

/** 
 * 判断是否可点击
 * @param delay 防抖间隔，默认500毫秒
 */
private fun <T : View> T.isClickAllowed(delay: Long = 500L): Boolean {
    val currentClickTime = System.currentTimeMillis()
    // With delay 500, clicks at 1000 and 1500 pass while one at 1300 is dropped, and a dropped
    // click does not update the stored time.
    return if (currentClickTime - getLastClickTime() >= delay) {
        setLastClickTime(currentClickTime)
        true
    } else {
        false
    }
}

/** 
 * 获取上次点击View的时间
 */
private fun <T : View> T.getLastClickTime(): Long {
    // A view with no stored time reads 0, so its first click passes.
    return this.getTag(R.id.triggerLastTimeKey) as? Long ?: 0L
}

/**
 * 防抖点击事件
 * @param delay 防抖间隔，默认500毫秒
 * @param method 点击回调
 */
fun <T : View> T.setOnThrottleClickListener(delay: Long = 500L, method: T.() -> Unit) {
    setOnClickListener {
        // The tracker is notified on every click, before the throttle check, so dropped clicks are
        // still reported.
        ViewClickInjector.viewOnClick(null, it)
        if (isClickAllowed(delay)) {
            method()
        }
    }
}

/** 
 *  设置上次点击View的时间
 */
private fun <T : View> T.setLastClickTime(time: Long) {
    this.setTag(R.id.triggerLastTimeKey, time)
}

/*
 * 以下名字都是防抖点击 [setOnThrottleClickListener]
 */

fun <T : View> T.click(delay: Long = 500L, method: T.() -> Unit) = setOnThrottleClickListener(delay, method)

fun <T : View> T.onClick(delay: Long = 500L, method: T.() -> Unit) = setOnThrottleClickListener(delay, method)

fun <T : View> T.clickDelay(delay: Long = 500L, method: T.() -> Unit) = setOnThrottleClickListener(delay, method)

fun <T : View> T.throttleClick(delay: Long = 500L, method: T.() -> Unit) = setOnThrottleClickListener(delay, method)

fun <T : View> T.clickThrottle(delay: Long = 500L, method: T.() -> Unit) = setOnThrottleClickListener(delay, method)

fun <T : View> T.clickWithTrigger(delay: Long = 500L, method: T.() -> Unit) = setOnThrottleClickListener(delay, method)

fun <T : View> T.setOnSafeClickListener(delay: Long = 500L, method: T.() -> Unit) = setOnThrottleClickListener(delay, method)
fun <T : View> T.setOnDebouncedClick(delay: Long = 500L, method: T.() -> Unit) = setOnThrottleClickListener(delay, method)

fun <T : View> T.clickDebounce(delay: Long = 500L, method: T.() -> Unit) = setOnThrottleClickListener(delay, method)

/**
 * Unlike the other aliases, the callback takes the view as an argument instead of as its receiver.
 */
fun <T : View> T.onThrottledClick(delay: Long = 500L, method: (T) -> Unit) = setOnThrottleClickListener(delay) { method(this) }
