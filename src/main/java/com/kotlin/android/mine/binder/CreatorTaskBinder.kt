/*
 * Renders one creator task row in a multi-type list. onBind pushes the task into the data binding,
 * styles the action button by status and, when the countdown flag is set, shows a remaining-time
 * label for type 22 tasks. A pending task with more than a day left shows a day count. Otherwise a
 * CreatorTaskTimer ticks each second and writes hh:mm:ss back through setTimeText. The running
 * timer is kept in a field so that onUnbind can cancel it, and cancellation happens only there.
 */
package com.kotlin.android.mine.binder

import android.content.res.Resources
import android.os.CountDownTimer
import android.util.TypedValue
import com.kotlin.android.app.data.entity.mine.NoviceTaskInfo
import com.kotlin.android.ktx.ext.core.setGone
import com.kotlin.android.ktx.ext.core.setGradientBackgroundWithDefaults
import com.kotlin.android.ktx.ext.core.setTextColorRes
import com.kotlin.android.ktx.ext.core.setVisible
import com.kotlin.android.ktx.ext.time.TimeExt
import com.kotlin.android.mine.R
import com.kotlin.android.mine.databinding.ItemCreatorTaskLayoutBinding
import com.kotlin.android.mtime.ktx.getStringRes
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder
import timespan.getTimeFromStartToStamp
import timespan.getTodayStartMillis
import timespan.getTomorrowStartMillis

/**
 * 创作者任务binder
 */
class CreatorTaskBinder(
    val taskInfos: NoviceTaskInfo,
    val showCountdown: Boolean = false
) : MultiTypeBinder<ItemCreatorTaskLayoutBinding>() {

    /**
     * Holds the countdown created by onBind. It is null before any countdown is created and after
     * onUnbind.
     */
    private var timer: CountDownTimer? = null

    /**
     * Splits a millisecond span into hh:mm:ss and zero-pads each part below 10; hours do not wrap
     * at 24. Example: 3723500 ms gives 3723 s, which is 1 hour, 2 minutes and 3 seconds, so the
     * result is "01:02:03". Integer division drops the leftover 500 ms.
     */
    fun formatDuration(durationMillis: Long): String {
        val seconds = durationMillis / 1000
        val hours = seconds / 3600
        val minutes = (seconds % 3600) / 60
        val secs = seconds % 60
        val hourStr = if (hours < 10) "0$hours" else "$hours"
        val minStr = if (minutes < 10) "0$minutes" else "$minutes"
        val secStr = if (secs < 10) "0$secs" else "$secs"
        return "$hourStr:$minStr:$secStr"
    }

    override fun onBind(binding: ItemCreatorTaskLayoutBinding, position: Int) {
        // Exposes the task and this binder to the layout's binding expressions.
        binding.taskInfo = taskInfos
        binding.binder = this
        // Statuses 1 and 3 use a white outlined pill with a 1dp stroke and blue text. Statuses 2
        // and 4 use a filled blue gradient with white text. Any other status leaves actionView as it
        // was.
        when (taskInfos.status) {
            1L -> {
                binding.actionView.text = getStringRes(R.string.mine_creator_task_noStatus)
                // Dimensions convert dp to pixels with the system display metrics, not the view's
                // context. At density 3 this gives a 3 px stroke and a 42 px corner radius.
                binding.actionView.setGradientBackgroundWithDefaults(
                    startColorResId = R.color.white,
                    strokeColorResId = R.color.color_20a0da,
                    strokeWidth = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 1f, Resources.getSystem().displayMetrics
                    ).toInt(),
                    cornerRadius = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 14f, Resources.getSystem().displayMetrics
                    ),
                )
                binding.actionView.setTextColorRes(R.color.color_20a0da)
            }
            2L -> {
                binding.actionView.text = getStringRes(R.string.mine_creator_task_status)
                binding.actionView.setGradientBackgroundWithDefaults(
                    startColorResId = R.color.color_20a0da,
                    endColorResId = R.color.color_1bafe0,
                    cornerRadius = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 14f, Resources.getSystem().displayMetrics
                    ),
                )
                binding.actionView.setTextColorRes(R.color.white)
            }
            3L -> {
                binding.actionView.text = getStringRes(R.string.mine_creator_task_noStart)
                binding.actionView.setGradientBackgroundWithDefaults(
                    startColorResId = R.color.white,
                    strokeColorResId = R.color.color_20a0da,
                    strokeWidth = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 1f, Resources.getSystem().displayMetrics
                    ).toInt(),
                    cornerRadius = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 14f, Resources.getSystem().displayMetrics
                    ),
                )
                binding.actionView.setTextColorRes(R.color.color_20a0da)
            }
            4L -> {
                binding.actionView.text = getStringRes(R.string.mine_creator_task_finish)
                binding.actionView.setGradientBackgroundWithDefaults(
                    startColorResId = R.color.color_20a0da,
                    endColorResId = R.color.color_1bafe0,
                    cornerRadius = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 14f, Resources.getSystem().displayMetrics
                    ),
                )
                binding.actionView.setTextColorRes(R.color.white)
            }
        }

        if (showCountdown) {
            // Only type 22 shows the remaining time. For type 22 with no end time, timeTv is shown
            // but its text is not set here.
            if (taskInfos.type != 22L) {
                binding.timeTv.setGone()
            } else {
                binding.timeTv.setVisible()
                // If endTime or its stamp is null, nothing below runs, and timeTv keeps whatever
                // text it had before.
                val endTimeStamp = taskInfos.endTime?.stamp
                endTimeStamp?.let { stamp ->
                    if (taskInfos.status == 1L) {
                        // getTimeFromStartToStamp measures the span from now to the end stamp. The
                        // threshold is the length of the current day, from today's start to
                        // tomorrow's start.
                        val timeDifferenceInMillis =
                            stamp.getTimeFromStartToStamp(TimeExt.now())
                        // more than one day left: show remaining days instead of a countdown
                        if (timeDifferenceInMillis > getTomorrowStartMillis() - getTodayStartMillis()) {
                            // Adds one to the count from TimeExt.getDaysRemaining, which is given
                            // a day length of 86400000 ms. The result is written through
                            // setTimeText with the 天 suffix.
                            val day = TimeExt.getDaysRemaining(stamp, 86400000) + 1
                            setTimeText("${day}天")
                        } else {
                            // The timer is stored even when it is not started, so onUnbind can
                            // still cancel it. A zero or negative span cancels it at once, which
                            // fires no onFinish, so the label is left as it was.
                            createTimer(timeDifferenceInMillis, binding).apply {
                                timer = this
                                if (timeDifferenceInMillis > 0) {
                                    start()
                                } else {
                                    cancel()
                                }
                            }
                        }
                    } else {
                        // A type 22 task outside status 1 hides the label that was just made
                        // visible.
                        binding.timeTv.setGone()
                    }
                }
            }
            // Only an exactly empty string hides the description; text made of spaces still shows
            // it.
            if (taskInfos.details != "") {
                binding.descTv.setVisible()
            } else {
                binding.descTv.setGone()
            }
        } else {
            // Without countdown mode, both the time and the description views are hidden whatever
            // the task type.
            binding.timeTv.setGone()
            binding.descTv.setGone()
        }
    }

    private fun createTimer(
        timeMillis: Long,
        binding: ItemCreatorTaskLayoutBinding
    ): CountDownTimer {
        return CreatorTaskTimer(timeMillis, this, binding)
    }

    /**
     * Uses the binder's own binding field, not a parameter, so nothing is written when that field
     * is null. The text fills the mine_creator_timer format string.
     */
    private fun setTimeText(text: String) {
        binding?.run {
            timeTv.text = String.format(getStringRes(R.string.mine_creator_timer), text)
        }
    }

    /**
     * Cancels the countdown so it stops writing into a view that may be reused for another item,
     * then lets the base class unbind.
     */
    override fun onUnbind(binding: ItemCreatorTaskLayoutBinding?) {
        timer?.let { timer ->
            timer.cancel()
            this.timer = null
        }
        super.onUnbind(binding)
    }

    /**
     * Ticks once per second for timeMillis. Each tick formats the remaining time through the
     * owning binder, and on completion the finish string is set directly on the binding passed in.
     */
    class CreatorTaskTimer(
        timeMillis: Long,
        private val binder: CreatorTaskBinder,
        private val binding: ItemCreatorTaskLayoutBinding
    ) : CountDownTimer(timeMillis, 1000) {
        override fun onFinish() {
            binding.timeTv.text = getStringRes(R.string.mine_creator_timer_finish)
        }

        override fun onTick(millisUntilFinished: Long) {
            // onTick writes through the binder's current binding, while onFinish uses the binding
            // captured when the timer was created.
            binder.setTimeText(binder.formatDuration(millisUntilFinished))
        }

    }

    /**
     * Two CreatorTaskBinders count as the same content when their task and countdown flag match.
     */
    override fun isContentSame(other: MultiTypeBinder<*>): Boolean {
        return other is CreatorTaskBinder && other.taskInfos == taskInfos &&
                other.showCountdown == showCountdown
    }

    override fun getLayoutRes(): Int = R.layout.item_creator_task_layout

}
