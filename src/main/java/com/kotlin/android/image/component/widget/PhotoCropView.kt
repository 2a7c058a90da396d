/*
 * Shows a bitmap scaled to cover the whole view, centred, and lets the user drag it without
 * exposing its edges; getBitmap cuts out the part under the view. setData decodes the photo twice,
 * first for its bounds and then with a power-of-two sample size. offsetX and offsetY hold the drag
 * in view pixels and are shared by onDraw, onTouchEvent and getBitmap.
 */
package com.kotlin.android.image.component.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.kotlin.android.app.data.entity.image.PhotoInfo
import kotlin.math.max
import kotlin.math.min

/**
 * 裁剪视图：照片铺满视图（按视图比例居中裁切），可拖动选择区域；[getBitmap] 取视图中显示的部分。
 */
class PhotoCropView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    private var source: Bitmap? = null
    private var offsetX = 0f
    private var offsetY = 0f
    private var lastX = 0f
    private var lastY = 0f

    /**
     * 载入照片（本地路径，没有时用 uri），长边缩到 2048 以内
     */
    fun setData(photo: PhotoInfo?) {
        // The previous bitmap is freed before the next one is decoded.
        recycle()
        val path = photo?.path ?: photo?.originalPath
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        decode(photo, path, options)
        var sample = 1
        // The sample doubles until the long side fits. For example, a 5000 px side gives 2500 at
        // 2, still above 2048, then 1250 at 4, so the sample is 4.
        while (max(options.outWidth, options.outHeight) / sample > 2048) sample *= 2
        source = decode(photo, path, BitmapFactory.Options().apply { inSampleSize = sample })
        // Each new photo starts centred.
        offsetX = 0f
        offsetY = 0f
        invalidate()
    }

    private fun decode(photo: PhotoInfo?, path: String?, options: BitmapFactory.Options): Bitmap? =
        if (path != null) {
            BitmapFactory.decodeFile(path, options)
        } else {
            photo?.uri?.let { uri ->
                context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, options) }
            }
        }

    /**
     * 视图中显示的部分（视图的宽高比），无照片或视图未测量时为 null
     */
    fun getBitmap(): Bitmap? {
        val bitmap = source ?: return null
        if (width <= 0 || height <= 0) return null
        val scale = scale(bitmap)
        // This is the visible region in bitmap pixels. For example, a 1000x2000 bitmap in a
        // 500x500 view has scale max(0.5, 0.25) = 0.5, so w = 1000 and h = 1000.
        val w = min(bitmap.width, (width / scale).toInt())
        val h = min(bitmap.height, (height / scale).toInt())
        // The offset is converted to bitmap pixels and subtracted, since dragging right shows more
        // of the left. coerceIn keeps the cut inside the bitmap; in the example with no offset, y
        // = (2000 - 1000) / 2 = 500.
        val x = ((bitmap.width - w) / 2 - offsetX / scale).toInt().coerceIn(0, bitmap.width - w)
        val y = ((bitmap.height - h) / 2 - offsetY / scale).toInt().coerceIn(0, bitmap.height - h)
        return Bitmap.createBitmap(bitmap, x, y, w, h)
    }

    fun recycle() {
        source?.recycle()
        source = null
    }

    /**
     * Taking the larger ratio makes the scaled bitmap cover the view; one axis fits exactly and
     * the other overflows.
     */
    private fun scale(bitmap: Bitmap): Float =
        max(width.toFloat() / bitmap.width, height.toFloat() / bitmap.height)

    override fun onDraw(canvas: Canvas) {
        val bitmap = source ?: return
        val scale = scale(bitmap)
        val matrix = Matrix().apply {
            setScale(scale, scale)
            postTranslate(
                (width - bitmap.width * scale) / 2 + offsetX,
                (height - bitmap.height * scale) / 2 + offsetY
            )
        }
        canvas.drawBitmap(bitmap, matrix, null)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Without a photo, touches are not consumed.
        val bitmap = source ?: return false
        when (event.action) {
            // This keeps parent scrolling containers from taking over the drag.
            MotionEvent.ACTION_DOWN -> parent?.requestDisallowInterceptTouchEvent(true)
            MotionEvent.ACTION_MOVE -> {
                // 拖动不超出照片边缘
                val scale = scale(bitmap)
                // The limit is half the overflow on each axis. The axis that fits exactly has a
                // limit of 0, so it cannot move.
                val maxX = (bitmap.width * scale - width) / 2
                val maxY = (bitmap.height * scale - height) / 2
                offsetX = (offsetX + event.x - lastX).coerceIn(-maxX, maxX)
                offsetY = (offsetY + event.y - lastY).coerceIn(-maxY, maxY)
                invalidate()
            }
        }
        // The position is recorded on every event, including down, so the first move is measured
        // from the touch point.
        lastX = event.x
        lastY = event.y
        return true
    }
}
