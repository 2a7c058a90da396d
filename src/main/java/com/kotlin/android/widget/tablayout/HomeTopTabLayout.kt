/*
 * HomeTopTabLayout is a SmartTabLayout that draws its own indicator on top of the tabs: a
 * fixed-width bar with a vertical gradient, rounded top corners and a drop shadow, which slides
 * toward the next tab as the pager scrolls. The wrapped page listener records the scroll position
 * and offset, and each draw reads them back. Every onLayout can move the tabs into a spread-inside
 * arrangement, then re-applies the text colours and text shadows to whatever tab views now exist,
 * and finally invalidates so the indicator follows the new positions. The tab strip is always
 * taken to be child 0 of this view.
 */
package com.kotlin.android.widget.tablayout

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.viewpager.widget.ViewPager
import com.kotlin.android.widget.R
import com.ogaclejapan.smarttablayout.SmartTabIndicationInterpolator
import com.ogaclejapan.smarttablayout.SmartTabLayout
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

/**
 * 说明　: smart tab with layered shadow indicator
 */
class HomeTopTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SmartTabLayout(context, attrs, defStyleAttr) {

    /**
     * SMART moves the indicator's left and right edges at different rates and varies its
     * thickness, giving the stretch-then-shrink motion between tabs.
     */
    private val interpolator = SmartTabIndicationInterpolator.SMART
    private var indicatorStartColor = 0xFFFFFFFF.toInt()
    private var indicatorEndColor = 0xFFFFFFFF.toInt()
    private var selectedTextColor = 0xFFFFFFFF.toInt()
    private var defaultTextColor = 0xFFFFFFFF.toInt()
    /**
     * Passed to tabEdgeStart and tabEdgeEnd, so the indicator is centred on each tab's content
     * area inside its padding rather than on its full bounds.
     */
    private val indicatorWithoutPadding = true

    /**
     * Together with selectionOffset, this is written only by the listener installed in
     * setOnPageChangeListener and read by drawHomeIndicator.
     */
    private var selectedPosition: Int = 0
    private var selectionOffset: Float = 0f
    private val indicatorPath = Path()
    /**
     * Path.addRoundRect takes eight values as x/y radius pairs for the top-left, top-right,
     * bottom-right and bottom-left corners. The array is reused so each draw allocates nothing.
     */
    private val cornerRadii = FloatArray(8)
    private var indicatorShadowColor = 0x40000000
    private var homeTabLeftAligned = false
    private var homeTabSpreadInside = false
    private var homeTabTextShadowEnabled = true
    private var homeTabTextShadowAlphaRatio = 1f
    private var delegatePageListener: ViewPager.OnPageChangeListener? = null

    private val indicatorPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = 0xFFFFFFFF.toInt()
    }

    /**
     * A ViewGroup skips its own drawing unless told otherwise, which would stop drawHomeIndicator
     * from being reached. Shadow layers on non-text shapes render only in software on older
     * Android versions, which is why the layer is set to software.
     */
    init {
        setWillNotDraw(false)
        setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        applyIndicatorShadow()
    }

    fun setHomeIndicatorColors(startColor: Int, endColor: Int) {
        if (indicatorStartColor == startColor && indicatorEndColor == endColor) return
        indicatorStartColor = startColor
        indicatorEndColor = endColor
        // The gradient is rebuilt from the current colours on every draw, so clearing it here only
        // drops the stale shader until the next frame.
        indicatorPaint.shader = null
        invalidate()
    }

    fun setHomeIndicatorShadowColor(color: Int) {
        if (indicatorShadowColor == color) return
        indicatorShadowColor = color
        applyIndicatorShadow()
        invalidate()
    }

    fun setHomeTabTextColors(selectedColor: Int, unselectedColor: Int) {
        if (selectedTextColor == selectedColor && defaultTextColor == unselectedColor) return
        selectedTextColor = selectedColor
        defaultTextColor = unselectedColor
        applyHomeTabTextColors()
    }

    /**
     * The wrapper is installed even when listener is null, so the indicator keeps tracking scroll
     * position whether or not a caller wants the events.
     */
    override fun setOnPageChangeListener(listener: ViewPager.OnPageChangeListener?) {
        delegatePageListener = listener
        super.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
                delegatePageListener?.onPageScrollStateChanged(state)
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                // During a swipe, position is the page on the left or start side and
                // positionOffset runs from 0 to 1 toward position + 1. drawHomeIndicator
                // interpolates between those two tabs.
                selectedPosition = position
                selectionOffset = positionOffset
                invalidate()
                delegatePageListener?.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                delegatePageListener?.onPageSelected(position)
            }
        })
    }

    private fun applyHomeTabTextColors() {
        // Bail out before any tabs exist, because getTabStripLayout casts child 0 and would fail.
        if (childCount == 0) return
        // A ColorStateList returns the first entry that matches, so the selected state must come
        // first. The empty state set matches every view and acts as the fallback.
        val stateList = ColorStateList(
            arrayOf(intArrayOf(android.R.attr.state_selected), intArrayOf()),
            intArrayOf(selectedTextColor, defaultTextColor)
        )
        val tabStrip = getTabStripLayout()
        for (index in 0 until tabStrip.childCount) {
            val tab = tabStrip.getChildAt(index) ?: continue
            tab.findViewById<TextView>(R.id.mTabTextView)?.setTextColor(stateList)
        }
    }

    /**
     * Spread-inside and left-aligned exclude each other. Even distribution stays on only when
     * neither is set, and applyTabDistribution then rewrites the params of tabs that already
     * exist.
     */
    fun setHomeTabSpreadInside(enabled: Boolean) {
        if (homeTabSpreadInside == enabled) return
        homeTabSpreadInside = enabled
        if (enabled) homeTabLeftAligned = false
        setDistributeEvenly(!enabled && !homeTabLeftAligned)
        applyTabDistribution()
        requestLayout()
    }

    fun setHomeTabLeftAligned(enabled: Boolean) {
        if (homeTabLeftAligned == enabled) return
        homeTabLeftAligned = enabled
        if (enabled) homeTabSpreadInside = false
        setDistributeEvenly(!enabled && !homeTabSpreadInside)
        applyTabDistribution()
        requestLayout()
    }

    fun setHomeTabTextShadowEnabled(enabled: Boolean) {
        if (homeTabTextShadowEnabled == enabled) return
        homeTabTextShadowEnabled = enabled
        // Turning the shadow on restores full strength, and turning it off sets the ratio to 0,
        // which applyHomeTabTextShadow turns into a zero radius and zero alpha.
        homeTabTextShadowAlphaRatio = if (enabled) 1f else 0f
        applyHomeTabTextShadow()
    }

    fun setHomeTabTextShadowAlphaRatio(ratio: Float) {
        val clamped = ratio.coerceIn(0f, 1f)
        if (homeTabTextShadowAlphaRatio == clamped) return
        homeTabTextShadowAlphaRatio = clamped
        // The ratio doubles as the on/off switch: any value above 0 counts as enabled.
        homeTabTextShadowEnabled = clamped > 0f
        applyHomeTabTextShadow()
    }

    /**
     * Returns the x position, relative to this view, of a tab's text after horizontal scroll is
     * taken off. It returns 0 for an out-of-range index or a view that is not yet measured.
     * Example: strip left 0, scrollX 50, tab left 120 and text left 16 give 86.
     */
    fun getTabTextStart(tabIndex: Int): Int {
        if (childCount == 0) return 0
        val tabStrip = getTabStripLayout()
        if (tabIndex !in 0 until tabStrip.childCount) return 0
        val tab = tabStrip.getChildAt(tabIndex) ?: return 0
        val textView = tab.findViewById<TextView>(R.id.mTabTextView) ?: return 0
        if (tab.width == 0 || textView.width == 0) return 0
        return tabStrip.left - scrollX + tab.left + textView.left
    }

    private fun applyHomeTabTextShadow() {
        if (childCount == 0) return
        val ratio = homeTabTextShadowAlphaRatio.coerceIn(0f, 1f)
        // The radius is in raw pixels, 4 at full ratio, and the y offset equals the radius so the
        // shadow falls straight down. At ratio 0.5 the radius is 2 and the colour's alpha is
        // halved.
        val radius = 4f * ratio
        val shadowColor = Color.argb(
            (Color.alpha(DEFAULT_TEXT_SHADOW_COLOR) * ratio).toInt(),
            Color.red(DEFAULT_TEXT_SHADOW_COLOR),
            Color.green(DEFAULT_TEXT_SHADOW_COLOR),
            Color.blue(DEFAULT_TEXT_SHADOW_COLOR)
        )
        val tabStrip = getTabStripLayout()
        for (index in 0 until tabStrip.childCount) {
            val tab = tabStrip.getChildAt(index) ?: continue
            val textView = tab.findViewById<TextView>(R.id.mTabTextView) ?: continue
            textView.setShadowLayer(radius, 0f, radius, shadowColor)
        }
    }

    private fun applyTabDistribution() {
        val tabStrip = getTabStripLayout()
        // Left-aligned tabs also wrap their content, but only spread-inside mode moves them again
        // in onLayout. Otherwise the strip's LinearLayout leaves them packed from the start.
        val spreadChildren = homeTabSpreadInside || homeTabLeftAligned
        for (index in 0 until tabStrip.childCount) {
            val tab = tabStrip.getChildAt(index) ?: continue
            val params = tab.layoutParams as? LinearLayout.LayoutParams ?: continue
            if (spreadChildren) {
                params.width = LayoutParams.WRAP_CONTENT
                params.weight = 0f
            } else {
                // Zero width with weight 1 gives every tab an equal share of the strip.
                params.width = 0
                params.weight = 1f
            }
            tab.layoutParams = params
        }
    }

    private fun applyIndicatorShadow() {
        // 4dp radius and 4dp downward offset, so the indicator's shadow sits below the bar.
        val shadowRadius = 4f * resources.displayMetrics.density
        val shadowYOffset = 4f * resources.displayMetrics.density
        indicatorPaint.setShadowLayer(
            shadowRadius,
            0f,
            shadowYOffset,
            indicatorShadowColor
        )
    }

    /**
     * Runs after super.onLayout and overrides where the strip placed the tabs: the first tab
     * touches the start edge, the last touches the end edge, and the gaps between them are equal.
     * Example LTR: strip width 300 and tabs 60, 80, 60 give a total of 200 and a gap of 50, so the
     * lefts are 0, 110 and 240.
     */
    private fun layoutSpreadInsideTabs() {
        if (!homeTabSpreadInside) return

        val tabStrip = getTabStripLayout()
        val tabCount = tabStrip.childCount
        if (tabCount == 0) return

        val isRtl = ViewCompat.getLayoutDirection(tabStrip) == ViewCompat.LAYOUT_DIRECTION_RTL
        val stripWidth = tabStrip.width
        if (stripWidth <= 0) return

        // One tab would make the gap divide by zero, so it is just pinned to the start edge.
        if (tabCount == 1) {
            val tab = tabStrip.getChildAt(0) ?: return
            val singleX = if (isRtl) stripWidth - tab.width else 0
            tab.layout(
                singleX,
                tab.top,
                singleX + tab.width,
                tab.bottom
            )
            return
        }

        var totalTabWidth = 0
        for (index in 0 until tabCount) {
            totalTabWidth += tabStrip.getChildAt(index)?.width ?: 0
        }

        val availableSpace = stripWidth - totalTabWidth
        // If the tabs together are wider than the strip, the gap is negative and adjacent tabs
        // overlap.
        val gap = availableSpace.toFloat() / (tabCount - 1).toFloat()
        if (isRtl) {
            var currentRight = stripWidth.toFloat()
            for (index in 0 until tabCount) {
                val tab = tabStrip.getChildAt(index) ?: continue
                // The last tab is pinned exactly to 0 so rounding error from the fractional gap
                // cannot leave a sliver at the edge.
                val left = if (index == tabCount - 1) 0 else (currentRight - tab.width).toInt()
                tab.layout(
                    left,
                    tab.top,
                    left + tab.width,
                    tab.bottom
                )
                if (index < tabCount - 1) {
                    currentRight -= tab.width.toFloat() + gap
                }
            }
        } else {
            var currentLeft = 0f
            for (index in 0 until tabCount) {
                val tab = tabStrip.getChildAt(index) ?: continue
                // The last tab is pinned to stripWidth minus its width instead of the accumulated
                // float position, which absorbs truncation from earlier tabs.
                val left = if (index == tabCount - 1) stripWidth - tab.width else currentLeft.toInt()
                tab.layout(
                    left,
                    tab.top,
                    left + tab.width,
                    tab.bottom
                )
                if (index < tabCount - 1) {
                    currentLeft += tab.width.toFloat() + gap
                }
            }
        }
    }

    /**
     * Order matters here: tabs are repositioned only after the base layout, and colours and
     * shadows are re-applied because the base layout may have created new tab views. The
     * invalidate redraws the indicator at the final positions.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        layoutSpreadInsideTabs()
        applyHomeTabTextColors()
        applyHomeTabTextShadow()
        invalidate()
    }

    /**
     * The indicator is drawn after the children so it paints over the tab views.
     */
    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        drawHomeIndicator(canvas)
    }

    /**
     * The indicator has a fixed size of 40dp by 6dp. It is centred between the selected tab's
     * content edges, which are interpolated toward the next tab by selectionOffset, and it sits on
     * the strip's bottom edge.
     */
    private fun drawHomeIndicator(canvas: Canvas) {
        val density = resources.displayMetrics.density
        val indicatorWidth = 40f * density
        val indicatorHeight = 6f * density
        val tabStrip = getTabStripLayout()
        val tabCount = tabStrip.childCount
        if (tabCount == 0 || selectedPosition !in 0 until tabCount) return

        val isRtl = ViewCompat.getLayoutDirection(tabStrip) == ViewCompat.LAYOUT_DIRECTION_RTL
        val selectedTab = tabStrip.getChildAt(selectedPosition)
        var startX = tabEdgeStart(selectedTab, indicatorWithoutPadding)
        var endX = tabEdgeEnd(selectedTab, indicatorWithoutPadding)
        // In RTL tabEdgeStart returns the right side, so swapping makes startX the smaller, left
        // coordinate for the rectangle maths below.
        if (isRtl) {
            val temp = startX
            startX = endX
            endX = temp
        }

        var animatedIndicatorHeight = indicatorHeight
        if (selectionOffset > 0f && selectedPosition < tabCount - 1) {
            val nextTab = tabStrip.getChildAt(selectedPosition + 1)
            var nextStartX = tabEdgeStart(nextTab, indicatorWithoutPadding)
            var nextEndX = tabEdgeEnd(nextTab, indicatorWithoutPadding)
            val leftProgress = interpolator.getLeftEdge(selectionOffset)
            val rightProgress = interpolator.getRightEdge(selectionOffset)
            val heightProgress = interpolator.getThickness(selectionOffset)

            if (isRtl) {
                startX = tween(startX, nextEndX, rightProgress)
                endX = tween(endX, nextStartX, leftProgress)
            } else {
                startX = tween(startX, nextStartX, leftProgress)
                endX = tween(endX, nextEndX, rightProgress)
            }
            animatedIndicatorHeight *= heightProgress
        }

        // During the SMART transition the thickness can collapse, so nothing is drawn once the bar
        // would be under half a pixel tall.
        if (animatedIndicatorHeight < 0.5f) return

        val widthDelta = abs(startX - endX).toFloat()
        if (widthDelta <= 0f) return

        // Example: a content span of 100px and an indicator of 40dp at density 2 (80px) give an
        // inset of 10, so the bar runs from start + 10 to end − 10. If the span is narrower than
        // the indicator, the inset is negative and the bar extends past the tab; min and max keep
        // left below right.
        val inset = (widthDelta - indicatorWidth) / 2f
        val indicatorStartX = min(startX + inset, endX - inset)
        val indicatorEndX = max(startX + inset, endX - inset)
        val indicatorBottom = tabStrip.height.toFloat()
        val left = tabStrip.left.toFloat()
        val rect = RectF(
            left + indicatorStartX,
            indicatorBottom - animatedIndicatorHeight + tabStrip.top.toFloat(),
            left + indicatorEndX,
            indicatorBottom + tabStrip.top.toFloat()
        )

        // The gradient runs top to bottom across the current rectangle, so it has to be rebuilt
        // each time the rectangle moves.
        indicatorPaint.shader = LinearGradient(
            rect.centerX(),
            rect.top,
            rect.centerX(),
            rect.bottom,
            indicatorStartColor,
            indicatorEndColor,
            Shader.TileMode.CLAMP
        )

        // The top corners get a radius equal to the full 6dp height and the bottom corners stay
        // square.
        cornerRadii[0] = indicatorHeight
        cornerRadii[1] = indicatorHeight
        cornerRadii[2] = indicatorHeight
        cornerRadii[3] = indicatorHeight
        cornerRadii[4] = 0f
        cornerRadii[5] = 0f
        cornerRadii[6] = 0f
        cornerRadii[7] = 0f

        indicatorPath.reset()
        indicatorPath.addRoundRect(rect, cornerRadii, Path.Direction.CW)
        canvas.drawPath(indicatorPath, indicatorPaint)
    }

    /**
     * This assumes SmartTabLayout's first child is the LinearLayout holding the tabs. Any other
     * child type throws a ClassCastException.
     */
    private fun getTabStripLayout(): LinearLayout {
        return getChildAt(0) as LinearLayout
    }

    /**
     * Linear interpolation truncated to Int. Example: start 100, end 200 and ratio 0.25 give 125.
     */
    private fun tween(start: Int, end: Int, ratio: Float): Int {
        return ((1f - ratio) * start + ratio * end).toInt()
    }

    /**
     * The start edge follows layout direction: the right side in RTL and the left side in LTR,
     * moved inward by the matching padding when fitBounds is true.
     */
    private fun tabEdgeStart(tab: View, fitBounds: Boolean): Int {
        val isRtl = ViewCompat.getLayoutDirection(getTabStripLayout()) == ViewCompat.LAYOUT_DIRECTION_RTL
        return if (isRtl) {
            if (fitBounds) tab.right - ViewCompat.getPaddingEnd(tab) else tab.right
        } else {
            if (fitBounds) tab.left + ViewCompat.getPaddingStart(tab) else tab.left
        }
    }

    private fun tabEdgeEnd(tab: View, fitBounds: Boolean): Int {
        val isRtl = ViewCompat.getLayoutDirection(getTabStripLayout()) == ViewCompat.LAYOUT_DIRECTION_RTL
        return if (isRtl) {
            if (fitBounds) tab.left + ViewCompat.getPaddingStart(tab) else tab.left
        } else {
            if (fitBounds) tab.right - ViewCompat.getPaddingEnd(tab) else tab.right
        }
    }

    companion object {
        private const val DEFAULT_INDICATOR_SHADOW_COLOR = 0x40000000
        private const val DEFAULT_TEXT_SHADOW_COLOR = 0x40000000
    }
}
