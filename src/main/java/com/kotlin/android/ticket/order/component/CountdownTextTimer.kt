/*
 * Wraps Android's CountDownTimer to report remaining time to an optional callback as zero-padded
 * minute and second strings. The callback can be replaced at any time through setCallback.
 */
package com.kotlin.android.ticket.order.component

import android.os.CountDownTimer

class CountdownTextTimer(
        millis: Long,
        interval: Long = 1000,
        private var callback: ((minutes: String, seconds: String, isFinish: Boolean) -> Unit)? = null
        ) : CountDownTimer(millis, interval) {

    // 不足两位时补零
    private fun format(time: Long): String {
        // Pads only single digits, so 5 becomes "05" while 12 or 125 stay as they are.
        return if (time < 10) {
            "0$time"
        } else {
            time.toString()
        }
    }

    /**
     * 设置回调
     */
    fun setCallback(callback: ((minutes: String, seconds: String, isFinish: Boolean) -> Unit)?) {
        this.callback = callback
    }

    fun getCallback() = callback

    /**
     * 倒计时结束时调用
     */
    override fun onFinish() {
        callback?.invoke("00", "00", true)
    }

    /**
     * 倒计时过程中调用
     */
    override fun onTick(millisUntilFinished: Long) {
        // Example: 125000 ms left gives 125000/60000 = 2 minutes and 125 % 60 = 5 seconds, sent as
        // "02" and "05". Minutes are not capped at 59.
        callback?.invoke(format(millisUntilFinished / (1000 * 60)), format(millisUntilFinished / 1000 % 60), false)

    }

}
