/*
 * Scales and centre-crops a bitmap to a target size, then clips it to a rectangle whose four
 * corners can have different radii. transform takes the output dimensions from calculateSize and
 * builds a BitmapShader whose matrix fills that area at the FILL scale. It then paints a
 * rounded-rect path with that shader. Radii are checked to be non-negative at construction, and
 * cacheKey, equals and hashCode all derive from the four radii.
 */
package image.transform

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.RectF
import android.graphics.Shader
import androidx.annotation.Px
import coil.decode.DecodeUtils
import coil.size.Dimension
import coil.size.Scale
import coil.size.Size
import coil.size.isOriginal
import kotlin.math.roundToInt

class RoundedCornersTransformation(
        @Px private val topLeft: Float = 0f,
        @Px private val topRight: Float = 0f,
        @Px private val bottomLeft: Float = 0f,
        @Px private val bottomRight: Float = 0f
) : ImageTransformation {

    /**
     * Applies the same radius to every corner.
     */
    constructor(@Px radius: Float) : this(radius, radius, radius, radius)

    init {
        require(topLeft >= 0 && topRight >= 0 && bottomLeft >= 0 && bottomRight >= 0) {
            "All radii must be >= 0."
        }
    }

    /**
     * For example, a radius of 8f gives
     * "image.transform.RoundedCornersTransformation-8.0,8.0,8.0,8.0", so transformations with
     * different radii get different cache keys.
     */
    private val key = "${RoundedCornersTransformation::class.java.name}-$topLeft,$topRight,$bottomLeft,$bottomRight"

    override val cacheKey = key

    /**
     * An original size keeps the bitmap's own dimensions, and two pixel dimensions are used as
     * given even if their aspect ratio differs from the source. Otherwise an undefined side is
     * passed as Int.MIN_VALUE, and the source is scaled by the returned multiplier, which keeps
     * its aspect ratio.
     */
    private fun calculateSize(bitmap: Bitmap, size: Size): Pair<Int, Int> {
        val (width, height) = size
        return when {
            size.isOriginal -> {
                bitmap.width to bitmap.height
            }
            width is Dimension.Pixels && height is Dimension.Pixels -> {
                width.px to height.px
            }
            else -> {
                val srcW = bitmap.width
                val srcH = bitmap.height
                val dstW = size.width.let { if (it is Dimension.Pixels) it.px else Int.MIN_VALUE }
                val dstH = size.height.let { if (it is Dimension.Pixels) it.px else Int.MIN_VALUE }
                val scale = DecodeUtils.computeSizeMultiplier(
                    srcW,
                    srcH,
                    dstW,
                    dstH,
                    Scale.FILL
                )
                (srcW * scale).roundToInt() to (srcH * scale).roundToInt()
            }
        }
    }


    override suspend fun transform(bitmap: Bitmap, size: Size): Bitmap {
        val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
        val (dstWidth, dstHeight) = calculateSize(bitmap, size)
        val width = dstWidth
        val height = dstHeight
        val output = Bitmap.createBitmap(width, height, bitmap.safeConfig())

        val canvas = Canvas(output)
        // Clears the canvas to transparent so that everything outside the rounded path stays
        // see-through.
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)

        val shaderMatrix = Matrix()
        // FILL gives the larger of the two axis ratios, so the scaled source covers the whole
        // output and any overflow on one axis is cropped.
        val scale = DecodeUtils.computeSizeMultiplier(
            bitmap.width,
            bitmap.height,
            dstWidth,
            dstHeight,
            Scale.FILL
        ).toFloat()
        // For example, a 400x200 source with a 100x100 target gives scale 0.5 and a scaled size of
        // 200x100. That makes dx = (100 - 200) / 2 = -50 and dy = 0, which centres the crop
        // horizontally.
        val dx = (width - bitmap.width * scale) / 2.0f
        val dy = (height - bitmap.height * scale) / 2.0f
        // Because preScale runs before the translation, the scale is applied first and dx and dy
        // are in output pixels.
        shaderMatrix.setTranslate(dx, dy)
        shaderMatrix.preScale(scale, scale)

        // CLAMP repeats the edge pixels wherever rounding leaves the scaled image slightly short
        // of the output bounds.
        val shader = BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        shader.setLocalMatrix(shaderMatrix)
        paint.shader = shader

        // addRoundRect takes x/y radius pairs clockwise from the top left. Each corner uses the
        // same value twice, so the corners are circular arcs.
        val radii = floatArrayOf(
            topLeft,
            topLeft, // top left radius in px
            topRight,
            topRight, // top right radius in px
            bottomRight,
            bottomRight, // bottom right radius in px
            bottomLeft,
            bottomLeft  // bottom left radius in px
        )

        // The rectangle spans the whole output bitmap, because the canvas was created from it.
        val rect = RectF(0f, 0f, canvas.width.toFloat(), canvas.height.toFloat())
        val path = Path().apply {
            addRoundRect(rect, radii, Path.Direction.CW)
        }
        canvas.drawPath(path, paint)

        return output
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other is RoundedCornersTransformation) {
            return topLeft == other.topLeft &&
                    topRight == other.topRight &&
                    bottomLeft == other.bottomLeft &&
                    bottomRight == other.bottomRight
        }
        return false
    }

    override fun hashCode(): Int {
        // Combines the radii with the 31 multiplier in the same order equals compares them, so
        // equal instances get equal hashes.
        var result = topLeft.hashCode()
        result = 31 * result + topRight.hashCode()
        result = 31 * result + bottomLeft.hashCode()
        result = 31 * result + bottomRight.hashCode()
        return result
    }

}
