/*
 * Draws a rounded bar: a full-size track in color_f2f3f6, then a fill in color_feb12a whose width
 * is the used share of seats. setProgress stores the values and invalidate leads to onDraw.
 */
package com.kotlin.android.card.monopoly.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.kotlin.android.card.monopoly.R
import com.kotlin.android.ktx.ext.core.resolveColor

/**
 * 卡位进度：圆角横条，已用卡位占整条的比例填色
 */
class CardSeatProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rect = RectF()

    private var progress = 0L
    private var max = 0L

    /**
     * [progress] 个卡位已用，共 [max] 个；超出的按满格画
     */
    fun setProgress(progress: Long, max: Long) {
        // Clamps progress to 0..max, e.g. progress 15 with max 12 becomes 12; a negative max
        // narrows the range to 0..0. max itself is stored unclamped.
        this.progress = progress.coerceIn(0L, max.coerceAtLeast(0L))
        this.max = max
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // A radius of half the height gives fully round ends.
        val radius = height / 2f
        rect.set(0f, 0f, width.toFloat(), height.toFloat())
        paint.color = resolveColor(R.color.color_f2f3f6)
        canvas.drawRoundRect(rect, radius, radius, paint)
        // Skips the fill when max or progress is zero, which also avoids dividing by zero.
        if (max > 0L && progress > 0L) {
            // Reuses the track rect with only its right edge moved: width 200, progress 3 and max
            // 12 give a right edge of 50.
            rect.right = width * progress.toFloat() / max
            paint.color = resolveColor(R.color.color_feb12a)
            canvas.drawRoundRect(rect, radius, radius, paint)
        }
    }
}
