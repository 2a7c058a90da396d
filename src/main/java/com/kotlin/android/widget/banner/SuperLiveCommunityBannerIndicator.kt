/*
 * Draws a row of page indicator dots for a banner, with the selected page shown as a wider pill.
 * The banner calls initIndicatorCount to set the page count and current page, then onPageSelected
 * or onPageScrolled to move the selection. Each of these stores state in pagerCount and
 * selectedPage and invalidates the view, and onMeasure and onDraw read that state to size and
 * paint the row.
 */
package com.kotlin.android.widget.banner

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.TypedValue
import android.view.View
import android.widget.RelativeLayout

/**
 * SuperLive的圆点指示器
 *
 * @property params LayoutParams
 *
 */
class SuperLiveCommunityBannerIndicator(
    context: Context,
    override val params: RelativeLayout.LayoutParams
) : View(
    context
), BannerIndicator {

    private var pagerCount = 0
    private var selectedPage = 0

    private val paint = Paint(
        Paint.ANTI_ALIAS_FLAG
    )
    private val rect = RectF()

    private val dotSize = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        6f,
        Resources.getSystem().displayMetrics
    ).toInt().toFloat()

    private val selectedWidth = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        20f,
        Resources.getSystem().displayMetrics
    ).toInt().toFloat()


    private val spacing = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        4f,
        Resources.getSystem().displayMetrics
    ).toInt().toFloat()


    private val radius = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        3f,
        Resources.getSystem().displayMetrics
    ).toInt().toFloat()


    override fun getView(): View {
        return this
    }

    override fun initIndicatorCount(
        pagerCount: Int,
        selectedPage: Int
    ) {
        this.pagerCount = pagerCount
        this.selectedPage = selectedPage
        // With one page or none the indicator is hidden, and onDraw also skips drawing in that
        // case.
        visibility = if (pagerCount > 1) VISIBLE else GONE
        requestLayout()
        invalidate()
    }

    override fun onPageSelected(position: Int) {
        selectedPage = position
        invalidate()
    }

    override fun onPageScrollStateChanged(state: Int) {

    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
        selectedPage = position
        invalidate()
    }


    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = when {
            // Width is one selected pill plus the remaining dots and the gaps between items; for 3
            // pages at density 1 that is 20 + 2*6 + 2*4 = 40 px. The parent's measure specs are
            // not consulted.
            pagerCount > 0 -> (selectedWidth + (pagerCount - 1) * dotSize + (pagerCount - 1) * spacing).toInt()
            else -> 0
        }
        setMeasuredDimension(width, dotSize.toInt())
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        if (pagerCount <= 1) {
            return
        }

        var left = 0f
        // Centers each item vertically within the laid-out height.
        val top = (height - dotSize) / 2.0f

        for (index in 0 until pagerCount) {
            val itemWidth = if (index == selectedPage) selectedWidth else dotSize
            // The selected item is opaque white and the others are white at partial alpha.
            paint.color = if (index == selectedPage) -0x1 else 0x66FFFFFF
            rect.set(
                left,
                top,
                left + itemWidth,
                top + dotSize
            )
            canvas.drawRoundRect(
                rect,
                radius,
                radius,
                paint
            )
            // Advances past the item just drawn plus one gap, so the wider selected pill pushes
            // later dots to the right.
            left += itemWidth + spacing
        }
    }
}
