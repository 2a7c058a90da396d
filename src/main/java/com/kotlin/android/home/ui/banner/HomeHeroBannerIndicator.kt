/*
 * Draws a pager indicator as a row of white rounded shapes: every page gets a dot, the current
 * page gets a widened pill, and during a scroll the width and alpha shift linearly from the
 * current page to the next. The pager drives it through the BannerIndicator callbacks.
 * initIndicatorCount sets the count, visibility and size, and onPageScrolled stores the normalised
 * page and offset and redraws. onPageSelected and onPageScrollStateChanged do nothing. onMeasure
 * and onDraw share the pixel sizes computed at construction, padded by the shadow radius on every
 * side.
 */
package com.kotlin.android.home.ui.banner

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.TypedValue
import android.view.View
import android.widget.RelativeLayout
import androidx.core.view.isVisible
import com.kotlin.android.widget.banner.BannerIndicator
import kotlin.math.ceil

/**
 * 首页 Hero banner 自定义指示器。
 *
 * 选中页绘制为加宽的圆角矩形，滑动时宽度与透明度在相邻两页之间过渡。
 */
class HomeHeroBannerIndicator(
    context: Context,
    override val params: RelativeLayout.LayoutParams
) : View(context), BannerIndicator {

    private companion object {
        const val DOT_SIZE_DP = 6
        const val SELECTED_WIDTH_DP = 20
        const val SPACING_DP = 4
        const val UNSELECTED_ALPHA = 0x66
        const val SELECTED_ALPHA = 0xff
        const val SHADOW_RADIUS_DP = 3
        const val SHADOW_COLOR = 0x33000000
    }

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rect = RectF()
    /**
     * Each dp value is truncated to whole pixels before use as a float; for example, 6 dp at
     * density 2.75 is 16.5, which becomes 16 px.
     */
    private val dotSize = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, DOT_SIZE_DP.toFloat(),
        Resources.getSystem().displayMetrics
    ).toInt().toFloat()
    private val selectedWidth = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, SELECTED_WIDTH_DP.toFloat(),
        Resources.getSystem().displayMetrics
    ).toInt().toFloat()
    private val spacing = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, SPACING_DP.toFloat(),
        Resources.getSystem().displayMetrics
    ).toInt().toFloat()
    /**
     * The radius is half the dot height, so plain dots are circles and the widened one is a pill.
     */
    private val radius = dotSize / 2f
    private val shadowRadius = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, SHADOW_RADIUS_DP.toFloat(),
        Resources.getSystem().displayMetrics
    ).toInt().toFloat()

    private var pagerCount = 0
    private var selectedPage = 0
    private var positionOffset = 0f

    init {
        // The view uses a software layer so the paint's shadow layer is rendered for the rounded
        // rectangles.
        setLayerType(LAYER_TYPE_SOFTWARE, null)
        paint.setShadowLayer(shadowRadius, 0f, 0f, SHADOW_COLOR)
    }

    override fun getView(): View = this

    override fun initIndicatorCount(pagerCount: Int, page: Int) {
        this.pagerCount = pagerCount
        selectedPage = normalizePage(page)
        positionOffset = 0f
        // The indicator is hidden with zero or one page, and onDraw also draws nothing in that
        // case.
        isVisible = pagerCount > 1
        requestLayout()
        invalidate()
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        // Wraps positions from a looping pager into range; with 3 pages, position 7 becomes 1 and
        // position -1 becomes 2.
        selectedPage = normalizePage(position)
        this.positionOffset = positionOffset.coerceIn(0f, 1f)
        invalidate()
    }

    override fun onPageSelected(position: Int) = Unit

    override fun onPageScrollStateChanged(state: Int) = Unit

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (pagerCount <= 1) return

        // The modulo lets a scroll from the last page blend into page 0.
        val nextPage = (selectedPage + 1) % pagerCount
        var x = shadowRadius
        val y = shadowRadius
        for (page in 0 until pagerCount) {
            // For example, with 3 pages, selected page 1 and offset 0.25, page 1 gets progress
            // 0.75, page 2 gets 0.25 and page 0 gets 0.
            val progress = when (page) {
                selectedPage -> 1f - positionOffset
                nextPage -> positionOffset
                else -> 0f
            }
            // At density 3 (18 px dot, 60 px pill), progress 0.75 gives a width of 49.5 px and an
            // alpha of 102 + 153 × 0.75, truncated to 216.
            val width = dotSize + (selectedWidth - dotSize) * progress
            paint.color = Color.argb(
                (UNSELECTED_ALPHA + (SELECTED_ALPHA - UNSELECTED_ALPHA) * progress).toInt(),
                0xff,
                0xff,
                0xff
            )
            rect.set(x, y, x + width, dotSize + y)
            canvas.drawRoundRect(rect, radius, radius, paint)
            // The two blending widths always sum to selectedWidth + dotSize, so the row's total
            // width stays equal to the measured width during a scroll.
            x += width + spacing
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = if (pagerCount <= 0) {
            0f
        } else {
            // One pill plus pagerCount − 1 dots and gaps; 3 pages at density 3 give 60 + 36 + 24 =
            // 120 px, then 138×36 px with 9 px of shadow padding on each side.
            selectedWidth + (pagerCount - 1) * dotSize + (pagerCount - 1) * spacing
        }
        setMeasuredDimension(
            ceil(width + shadowRadius * 2f).toInt(),
            ceil(dotSize + shadowRadius * 2f).toInt()
        )
    }

    private fun normalizePage(position: Int): Int {
        // Returns 0 before any count is set, which avoids a modulo by zero.
        if (pagerCount <= 0) return 0
        return ((position % pagerCount) + pagerCount) % pagerCount
    }
}
