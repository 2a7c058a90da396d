/*
 * Reserves room before a paragraph's first line and paints a drawable there. getLeadingMargin
 * tells the layout how wide that gap is, and drawLeadingMargin draws the drawable into the gap at
 * its intrinsic size, placed at the line's top-left.
 */
package com.kotlin.android.widget.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.Layout
import android.text.style.LeadingMarginSpan
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

/**
 * 段首图标：在第一行前画出 [drawableRes]（与文字同高），其后留 [padding] 像素再排文字
 */
class DrawableLeadingMarginSpan(
    context: Context,
    @DrawableRes drawableRes: Int,
    private val padding: Int
) : LeadingMarginSpan {

    /**
     * Loaded once, at construction. When it is null, the first-line margin is the padding alone
     * and nothing is drawn.
     */
    private val drawable: Drawable? = ContextCompat.getDrawable(context, drawableRes)

    /**
     * Only the first line is indented. For example, a 40 px wide drawable with padding 8 gives 48
     * on the first line and 0 on every later line.
     */
    override fun getLeadingMargin(first: Boolean): Int =
        if (first) (drawable?.intrinsicWidth ?: 0) + padding else 0

    override fun drawLeadingMargin(
        c: Canvas, p: Paint, x: Int, dir: Int, top: Int, baseline: Int, bottom: Int,
        text: CharSequence?, start: Int, end: Int, first: Boolean, layout: Layout?
    ) {
        val d = drawable ?: return
        if (!first) {
            return
        }
        // Bounds start at x, the margin edge, and at the line top. Width and height stay intrinsic
        // and are not scaled to the line's height.
        d.setBounds(x, top, x + d.intrinsicWidth, top + d.intrinsicHeight)
        d.draw(c)
    }
}
