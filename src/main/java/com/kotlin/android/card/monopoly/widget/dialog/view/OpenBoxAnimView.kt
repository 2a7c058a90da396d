/*
 * Plays a short box animation. setData shows the view, scales the box image up over ANIM_DURATION
 * ms and schedules finishAnim for the same delay. finishAnim hides the view and passes the data to
 * the callback given to setComplete. recycle cancels both the pending callback and the running
 * animation without hiding the view.
 */
package com.kotlin.android.card.monopoly.widget.dialog.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import com.kotlin.android.card.monopoly.R

/**
 * 开宝箱动画：显示宝箱后交给 [setComplete] 的回调
 */
class OpenBoxAnimView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var complete: ((OpenBoxView.OpenBoxData) -> Unit)? = null
    private val boxImage = ImageView(context).apply { setImageResource(R.drawable.ic_card_default) }
    /**
     * Reads complete when it runs, so a callback set during the animation is still used.
     */
    private val finishAnim = Runnable {
        visibility = GONE
        data?.let { complete?.invoke(it) }
    }
    private var data: OpenBoxView.OpenBoxData? = null

    init {
        addView(boxImage, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, android.view.Gravity.CENTER))
        visibility = GONE
    }

    fun setComplete(complete: ((OpenBoxView.OpenBoxData) -> Unit)?) {
        this.complete = complete
    }

    fun setData(data: OpenBoxView.OpenBoxData) {
        this.data = data
        visibility = VISIBLE
        boxImage.animate().scaleX(1.2f).scaleY(1.2f).setDuration(ANIM_DURATION).start()
        // Removing the pending callback first means a repeated setData restarts the wait, and only
        // one completion fires, carrying the newest data.
        removeCallbacks(finishAnim)
        postDelayed(finishAnim, ANIM_DURATION)
    }

    /**
     * 停止动画
     */
    fun recycle() {
        removeCallbacks(finishAnim)
        boxImage.animate().cancel()
    }

    companion object {
        private const val ANIM_DURATION = 600L
    }
}
