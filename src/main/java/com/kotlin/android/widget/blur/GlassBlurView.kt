/*
 * Draws a translucent color wash over its whole area, black until setGlassTintColor changes it.
 * setupGlassWith records a source view, and refreshGlassOnce only invalidates so the next draw
 * picks up the current tint.
 */
package com.kotlin.android.widget.blur

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import androidx.core.graphics.ColorUtils

/**
 * 标题下的“毛玻璃”底：在 [setupGlassWith] 给出的图片上方画一层半透明的着色（[setGlassTintColor]，
 * 默认黑色）；模糊本身不做，着色取自图片的主色
 */
class GlassBlurView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    private var source: View? = null
    private var tintColor: Int = Color.BLACK

    fun setupGlassWith(source: View) {
        this.source = source
    }

    fun setGlassTintColor(color: Int) {
        tintColor = color
        invalidate()
    }

    fun refreshGlassOnce() {
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The tint's own alpha is replaced with 0x4D (77 of 255, about 30% opacity), so every
        // color passed in is drawn equally translucent.
        canvas.drawColor(ColorUtils.setAlphaComponent(tintColor, GLASS_ALPHA))
    }

    private companion object {
        const val GLASS_ALPHA = 0x4D
    }
}
