/*
 * Time and number formatting helpers plus CountDownTimer factories that write remaining time into
 * a TextView each second. Both timers are returned unstarted, so callers must call start() and
 * cancel() themselves. Durations become hh:mm:ss via formatDuration, while startDayCountDown
 * switches to a day count once at least one full day remains. Retrieval label selection depends on
 * prize type.
 */
package com.kotlin.android.card.monopoly.ext

import android.os.CountDownTimer
import android.view.View
import android.widget.TextView
import com.kotlin.android.card.monopoly.R
import com.kotlin.android.ktx.ext.time.TimeExt
import com.kotlin.android.mtime.ktx.getString
import java.util.Locale

/**
 * 千分位格式化
 */
fun View.formatThousands(number: Long): String {
    // Groups digits with the default locale's separator, e.g. 1234567 becomes "1,234,567" under an
    // English locale.
    return java.text.DecimalFormat("#,###").format(number)
}

/**
 * 倒计时
 * @param durationSeconds Long 秒数
 * @param textView TextView
 */
fun View.startCountDown(
    durationSeconds: Long,
    textView: TextView,
): CountDownTimer {
    // Seconds are converted to milliseconds with a one-second tick; the timer is not started here.
    return object : CountDownTimer(durationSeconds * 1000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            // 格式化时间并更新UI
            textView.text = String.format(getString(R.string.count_down_time), formatDuration(millisUntilFinished / 1000))
        }

        override fun onFinish() {
            textView.text = getString(R.string.str_finish)
        }
    }
}


/**
 * 获取当前时间（秒）
 */
fun getCurrentTimeSeconds() = TimeExt.getCurrentTime() / 1000

/**
 * 格式化天数
 */
fun formatDays(days: Int): String {
    return String.format(Locale.CHINA, "%d天", days)
}

/**
 * 格式化持续时间（小时:分钟:秒）
 */
fun formatDuration(totalSeconds: Long): String {
    // Hours are not wrapped at 24, e.g. 90061 seconds gives "25:01:01"; 3725 gives "01:02:05".
    val hours = (totalSeconds / 3600).toInt()
    val minutes = ((totalSeconds % 3600) / 60).toInt()
    val seconds = (totalSeconds % 60).toInt()
    return String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds)
}

/**
 * 天级别倒计时（支持超过24小时显示天数）
 */
fun startDayCountDown(durationSeconds: Long, textView: TextView): CountDownTimer {

    return object : CountDownTimer(durationSeconds * 1000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            val totalSeconds = millisUntilFinished / 1000
            // Integer division truncates, e.g. 90000 seconds gives days = 1.
            val days = totalSeconds / (24 * 3600)

            // With days = 1 the text shows "2天", since partial days are counted up by one; below
            // 86400 seconds it falls through to hh:mm:ss.
            if (days > 0) {
                // 超过24小时：显示"x天"
                textView.text = formatDays(days.toInt() + 1)

            } else {
                // 小于24小时：显示"hh:mm:ss"
                textView.text = formatDuration(totalSeconds)
            }
        }

        override fun onFinish() {
            textView.text = getString(R.string.str_finish)
        }
    }
}

fun getRetrieveText(prizeType: Long?): String {
    // Only prizeType 3 selects the suit text; null and every other value select the card text.
    return if (prizeType == 3L) {
        getString(R.string.str_retrieve_suit)
    } else {
        getString(R.string.str_retrieve_card)
    }
}
