/*
 * Draws a centered row of dots for a ViewPager's pages and highlights the current one. attach
 * copies the page count and position, then listens for page changes. Setting count switches
 * visibility and requests a new layout, while setting selected only redraws.
 */
package com.kotlin.android.share.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.ViewPager

/**
 * 分享面板翻页的圆点指示；只有一页时不显示
 */
class IndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val density = resources.displayMetrics.density
    private val radius = 3 * density
    private val gap = 8 * density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    var count: Int = 0
        set(value) {
            field = value
            visibility = if (value > 1) VISIBLE else GONE
            requestLayout()
            invalidate()
        }

    var selected: Int = 0
        set(value) {
            field = value
            invalidate()
        }

    /**
     * 跟随 [pager] 的页数和当前页
     */
    fun attach(pager: ViewPager) {
        // The page count is read once here. After that, only the selected page is followed.
        count = pager.adapter?.count ?: 0
        selected = pager.currentItem
        pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                selected = position
            }
        })
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The height depends only on dot size: diameter plus vertical padding plus 4dp. With no
        // padding that is 6 + 4 = 10dp, or 30px at density 3.
        val height = (radius * 2 + paddingTop + paddingBottom + 4 * density).toInt()
        setMeasuredDimension(resolveSize(suggestedMinimumWidth, widthMeasureSpec), resolveSize(height, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (count <= 1) return
        // Total row width: 3 dots take 3·6dp + 2·8dp = 34dp. The first dot's center sits one
        // radius in from the left edge of that centered span.
        val total = count * radius * 2 + (count - 1) * gap
        var x = (width - total) / 2 + radius
        val y = height / 2f
        for (i in 0 until count) {
            paint.color = if (i == selected) Color.parseColor("#20A0DA") else Color.parseColor("#D8D8D8")
            canvas.drawCircle(x, y, radius, paint)
            x += radius * 2 + gap
        }
    }
}
