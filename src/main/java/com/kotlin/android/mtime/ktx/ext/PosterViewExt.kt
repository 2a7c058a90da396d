/*
 * Two view helpers: one pads a view below the status bar, and the other paints a scroll view's
 * whole content into a bitmap.
 */
package com.kotlin.android.mtime.ktx.ext

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import androidx.core.widget.NestedScrollView

/**
 * 顶部让出状态栏的高度（加在上内边距上），用于全屏页面的标题与内容
 */
fun View.adjustForStatusBar() {
    val id = resources.getIdentifier("status_bar_height", "dimen", "android")
    val height = if (id > 0) resources.getDimensionPixelSize(id) else 0
    // Adds to the current top padding, so each further call moves the content down again.
    setPadding(paddingLeft, paddingTop + height, paddingRight, paddingBottom)
}

/**
 * 整个滚动内容（含未显示部分）的截图；没有内容或尺寸为 0 时为 null
 */
fun NestedScrollView.getScrollViewBitmap(): Bitmap? {
    val content = getChildAt(0) ?: return null
    val width = content.width
    val height = content.height
    if (width <= 0 || height <= 0) {
        return null
    }
    return Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).also {
        val canvas = Canvas(it)
        // Painted white first, so transparent parts come out white.
        canvas.drawColor(Color.WHITE)
        content.draw(canvas)
    }
}
