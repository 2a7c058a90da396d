/*
 * Crops a bitmap to a centred circle whose diameter is its shorter side. It draws an anti-aliased
 * disc, then paints the source over it with SRC_IN so that only pixels inside the disc survive.
 * The requested size is ignored, and equality and hash depend only on the class, so all instances
 * are interchangeable.
 */
package image.transform

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import coil.size.Size

class CircleCropTransformation : ImageTransformation {

    override val cacheKey: String = CircleCropTransformation::class.java.name

    override suspend fun transform(bitmap: Bitmap, size: Size): Bitmap {
        val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)

        val diameter = bitmap.width.coerceAtMost(bitmap.height)
        val radius = diameter / 2f

        val output = Bitmap.createBitmap(diameter, diameter, bitmap.safeConfig())

        val canvas = Canvas(output)
        canvas.drawCircle(radius, radius, radius, paint)

        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        // The offsets centre the source on the square. For example, a 200x100 bitmap gives
        // diameter 100 and radius 50, and is drawn at (-50, 0), so the middle 100 columns are
        // kept.
        canvas.drawBitmap(bitmap, radius - bitmap.width / 2f, radius - bitmap.height / 2f, paint)

        return output
    }


    override fun equals(other: Any?): Boolean = other is CircleCropTransformation

    override fun hashCode(): Int = javaClass.hashCode()
}
