/*
 * Rotates through a list of hint strings in one gray TextView, advancing one entry every three
 * seconds through a Runnable that reposts itself on the view's message queue. setHints resets to
 * the first entry and reschedules the rotation, while attaching restarts it and detaching cancels
 * it. A list of zero or one entries is shown but never rotates.
 */
package com.kotlin.android.widget.autohintlayout

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView

/**
 * 轮播提示词：每隔 [INTERVAL] 毫秒显示下一条，[curHintText] 为正在显示的提示词
 */
class AutoHintLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    companion object {
        const val INTERVAL = 3000L
    }

    private val hintView = TextView(context).apply { setTextColor(Color.GRAY) }
    private var hints: List<String> = emptyList()
    private var index = 0

    var curHintText: String? = null
        private set

    private val rotate = object : Runnable {
        override fun run() {
            // With 0 or 1 hints the task stops without reposting. Otherwise the index wraps, e.g.
            // 3 hints go 0, 1, 2, 0.
            if (hints.size > 1) {
                index = (index + 1) % hints.size
                show()
                postDelayed(this, INTERVAL)
            }
        }
    }

    init {
        addView(hintView)
    }

    fun setHints(list: List<String>) {
        // Any pending rotation is cancelled first, so repeated calls never leave two chains of
        // posts running.
        removeCallbacks(rotate)
        hints = list
        index = 0
        show()
        if (hints.size > 1) {
            postDelayed(rotate, INTERVAL)
        }
    }

    /** 有输入时隐藏提示 */
    fun setHintVisible(visible: Boolean) {
        hintView.visibility = if (visible) VISIBLE else INVISIBLE
    }

    private fun show() {
        // getOrNull makes an empty list show no text and leaves curHintText null.
        curHintText = hints.getOrNull(index)
        hintView.text = curHintText
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Removing before posting keeps only one pending rotation when the view is attached again.
        removeCallbacks(rotate)
        if (hints.size > 1) {
            postDelayed(rotate, INTERVAL)
        }
    }

    override fun onDetachedFromWindow() {
        removeCallbacks(rotate)
        super.onDetachedFromWindow()
    }
}
