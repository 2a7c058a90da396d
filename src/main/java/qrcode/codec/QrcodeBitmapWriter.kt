/*
 * Renders a ZXing BitMatrix as an ARGB_8888 bitmap, painting set modules in the foreground colour
 * and unset ones in the background colour. Both colours are mutable fields read on each toBitmap
 * call, so changing them affects later renders of the same writer.
 */
package qrcode.codec

import android.graphics.Bitmap
import androidx.annotation.ColorInt
import com.google.zxing.common.BitMatrix
import com.kotlin.android.qrcode.component.journeyapps.barcodescanner.BitmapBarcodeEncoder

internal class QrcodeBitmapWriter(
    @ColorInt var foregroundColor: Int,
    @ColorInt var backgroundColor: Int
) : BitmapBarcodeEncoder() {

    override fun toBitmap(matrix: BitMatrix): Bitmap? {
        val width = matrix.width
        val height = matrix.height
        // The pixels are laid out row-major: module (x, y) goes to index y * width + x, so a 3x2
        // matrix fills indices 0..5 with row 1 starting at 3.
        val pixels = IntArray(width * height)
        for (y in 0 until height) {
            val offset = y * width
            for (x in 0 until width) {
                pixels[offset + x] =
                    if (matrix.get(x, y)) foregroundColor else backgroundColor
            }
        }
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        // Offset 0 and stride width match the row-major layout filled above, so the whole array
        // maps onto the bitmap in one call.
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height)
        return bitmap
    }

}
