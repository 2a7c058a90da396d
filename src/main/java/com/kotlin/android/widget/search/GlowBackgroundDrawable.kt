package com.kotlin.android.widget.search

import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.Drawable

/**
 * 搜索按钮背景：从 [startColor] 到 [endColor] 的横向渐变圆角块，内侧有 [glowWidth] 宽的白色光晕
 * （光晕用 BlurMaskFilter 画，宿主 View 需用软件层）
 */
class GlowBackgroundDrawable(
    private val cornerRadius: Float,
    private val glowWidth: Float,
    private val startColor: Int,
    private val endColor: Int
) : Drawable() {

    private val rect = RectF()
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val glowPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = Color.argb(0x99, 0xff, 0xff, 0xff)
    }

    override fun draw(canvas: Canvas) {
        val b = bounds
        if (b.isEmpty) return
        rect.set(b)
        fillPaint.shader = LinearGradient(
            rect.left, rect.top, rect.right, rect.top,
            startColor, endColor, Shader.TileMode.CLAMP
        )
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, fillPaint)
        if (glowWidth > 0f) {
            glowPaint.strokeWidth = glowWidth
            glowPaint.maskFilter = BlurMaskFilter(glowWidth, BlurMaskFilter.Blur.INNER)
            val half = glowWidth / 2f
            rect.inset(half, half)
            canvas.drawRoundRect(rect, cornerRadius - half, cornerRadius - half, glowPaint)
        }
    }

    override fun setAlpha(alpha: Int) {
        fillPaint.alpha = alpha
        glowPaint.alpha = alpha * 0x99 / 0xff
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        fillPaint.colorFilter = colorFilter
        glowPaint.colorFilter = colorFilter
        invalidateSelf()
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
