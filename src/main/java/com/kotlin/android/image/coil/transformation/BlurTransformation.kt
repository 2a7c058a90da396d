/*
 * Blurs a bitmap for Coil. transform draws the input onto a smaller bitmap, shrunk by the sampling
 * factor. Unless radius is zero, it then runs RenderScript's intrinsic blur over that copy in
 * place and returns it. cacheKey is built from the class name, radius and sampling, so instances
 * with different settings get separate cache entries. equals and hashCode also include the
 * context.
 */
package com.kotlin.android.image.coil.transformation

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.os.Build
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import androidx.annotation.RequiresApi
import coil.size.Size
import coil.transform.Transformation

/**
 * 使用 RenderScript 实现的模糊变换
 */
@RequiresApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
class BlurTransformation @JvmOverloads constructor(
    private val context: Context,
    private val radius: Float = DEFAULT_RADIUS,
    private val sampling: Float = DEFAULT_SAMPLING
) : Transformation {
    init {
        // RenderScript's blur intrinsic accepts radii only up to 25. Zero is allowed here and
        // skips the blur entirely.
        require(radius in 0f..25f) { "radius must be in [0, 25]." }
        require(sampling > 0f) { "sampling must be > 0." }
    }

    companion object {
        private const val DEFAULT_RADIUS = 10f
        private const val DEFAULT_SAMPLING = 1f
    }

    override val cacheKey: String get() = "${javaClass.name}-$radius-$sampling"

    override suspend fun transform(input: Bitmap, size: Size): Bitmap {
        val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)

        // Scale the input bitmap.
        val width = (input.width / sampling).toInt()
        val height = (input.height / sampling).toInt()
        val outputBitmap = Bitmap.createBitmap(width, height, input.config ?: Bitmap.Config.ARGB_8888)
        val canvas = Canvas(outputBitmap)
        canvas.scale(1 / sampling, 1 / sampling)
        canvas.drawBitmap(input, 0f, 0f, paint)
        // With a zero radius the result is only the downscaled copy, and RenderScript is never
        // created.
        if (radius == 0f) return outputBitmap

        // Prepare for RenderScript.
        var rs: RenderScript? = null
        var input: Allocation? = null
        var output: Allocation? = null
        var blur: ScriptIntrinsicBlur? = null
        return try {
            rs = RenderScript.create(context)
            // The input allocation wraps outputBitmap, and copyTo writes the blurred pixels back
            // into that same bitmap, so no further bitmap is allocated.
            input = Allocation.createFromBitmap(rs, outputBitmap, Allocation.MipmapControl.MIPMAP_NONE, Allocation.USAGE_SCRIPT)
            output = Allocation.createTyped(rs, input.type)
            blur = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs))
            blur.setRadius(radius)
            blur.setInput(input)
            blur.forEach(output)
            output.copyTo(outputBitmap)
            outputBitmap
        } finally {
            // Runs on success and on exception, releasing whichever RenderScript objects were
            // created before a failure.
            rs?.destroy()
            input?.destroy()
            output?.destroy()
            blur?.destroy()
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is BlurTransformation && context == other.context && radius == other.radius && sampling == other.sampling
    }

    override fun hashCode(): Int {
        var result = context.hashCode()
        result = 31 * result + radius.hashCode()
        result = 31 * result + sampling.hashCode()
        return result
    }

    override fun toString(): String {
        return "BlurTransformation(context=$context, radius=$radius, sampling=$sampling)"
    }
}
