/*
 * Draws a white rectangle with a soft drop shadow as a backdrop under the community banner; the
 * view takes no clicks, focus or accessibility. The rectangle is the banner's height, shrunk so
 * that the shadow's blur and downward offset still fit inside the view's bounds.
 */
package com.kotlin.android.widget.superlive

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View

internal class SuperLiveCommunityBannerShadowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val shadowPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = Color.WHITE
        setShadowLayer(
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, SHADOW_BLUR_RADIUS_DP.toFloat(), Resources.getSystem().displayMetrics),
            0f,
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, SHADOW_OFFSET_Y_DP.toFloat(), Resources.getSystem().displayMetrics),
            SHADOW_COLOR
        )
    }
    private val bannerRect = RectF()

    init {
        // Hardware acceleration draws shadow layers on shapes only from API 28, so a software
        // layer keeps the shadow on earlier versions.
        setLayerType(LAYER_TYPE_SOFTWARE, null)
        isClickable = false
        isFocusable = false
        importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (width <= 0 || height <= 0) return
        // Space the shadow needs below the rectangle: the 4 dp offset plus the 8 dp blur, 12 dp in
        // all.
        val shadowExtra = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, SHADOW_OFFSET_Y_DP.toFloat(), Resources.getSystem().displayMetrics) +
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, SHADOW_BLUR_RADIUS_DP.toFloat(), Resources.getSystem().displayMetrics)
        // At density 3.0 the banner is 456 px and the shadow needs 36 px. A 480 px tall view
        // leaves 480 - 36 = 444 px, so the rectangle is 444 px tall. A view under 36 px tall gives
        // 0, and nothing is drawn.
        val bannerHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, BANNER_HEIGHT_DP.toFloat(), Resources.getSystem().displayMetrics)
            .coerceAtMost((height - shadowExtra))
            .coerceAtLeast(0f)
        if (bannerHeight <= 0f) return
        bannerRect.set(0f, 0f, width.toFloat(), bannerHeight)
        canvas.drawRect(bannerRect, shadowPaint)
    }

    private companion object {
        private const val BANNER_HEIGHT_DP = 152
        private const val SHADOW_BLUR_RADIUS_DP = 8
        private const val SHADOW_OFFSET_Y_DP = 4
        private const val SHADOW_COLOR: Int = 0x1A7CBDFF
    }
}
