/*
 * Fills the whole view with a gradient. The shader is rebuilt in onSizeChanged for each new size,
 * and onDraw paints a single full-bounds rectangle with it, so the gradient follows the view's
 * current width and height.
 */
package com.kotlin.android.community.post.component.item.ui.zhongcao

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import kotlin.jvm.JvmOverloads

class ZhongcaoDetailGradientBackgroundView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Building the shader here keeps allocation out of onDraw, and the shader is sized exactly
        // to w by h.
        paint.shader = GradientShaderFactory.create(w, h)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), paint)
    }
}
