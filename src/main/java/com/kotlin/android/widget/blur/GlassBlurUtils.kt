package com.kotlin.android.widget.blur

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable

/**
 * [GlassBlurView] 的着色：默认色与取自图片的主色（整张图缩成一个像素的颜色）
 */
object GlassBlurUtils {

    fun resetGlassTint(view: GlassBlurView) {
        view.setGlassTintColor(Color.BLACK)
    }

    /**
     * 图片的平均色；不是位图或纯色、或位图为空时为 null
     */
    fun extractGlassColor(drawable: Drawable?): Int? = when (drawable) {
        is BitmapDrawable -> drawable.bitmap?.takeIf { it.width > 0 && it.height > 0 }?.let {
            val pixel = Bitmap.createScaledBitmap(it, 1, 1, true)
            pixel.getPixel(0, 0) or 0xFF000000.toInt()
        }
        is ColorDrawable -> drawable.color
        else -> null
    }
}

/** [GlassBlurUtils.resetGlassTint] under the name the super IP card calls. */
fun GlassBlurView.resetGlass() = GlassBlurUtils.resetGlassTint(this)

/** [GlassBlurUtils.extractGlassColor] under the name the super IP card calls. */
fun extractTintColor(drawable: Drawable?) = GlassBlurUtils.extractGlassColor(drawable)
