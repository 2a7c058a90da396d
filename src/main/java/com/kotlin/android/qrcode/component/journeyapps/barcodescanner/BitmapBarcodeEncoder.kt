/*
 * Turns text into a barcode image in two steps. encodeMatrix asks ZXing's MultiFormatWriter for a
 * bit matrix of the given format and size, and encode then passes that matrix to toBitmap.
 */
package com.kotlin.android.qrcode.component.journeyapps.barcodescanner

import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException
import com.google.zxing.common.BitMatrix

/**
 * 条码编码器：文本 -> 码点矩阵 -> 位图
 * 子类可改写 [toBitmap] 定制颜色
 */
open class BitmapBarcodeEncoder {

    @Throws(WriterException::class)
    fun encodeMatrix(
        contents: String,
        format: BarcodeFormat,
        width: Int,
        height: Int,
        hints: Map<EncodeHintType, *>? = null
    ): BitMatrix {
        return MultiFormatWriter().encode(contents, format, width, height, hints)
    }

    @Throws(WriterException::class)
    fun encode(
        contents: String,
        format: BarcodeFormat,
        width: Int,
        height: Int,
        hints: Map<EncodeHintType, *>? = null
    ): Bitmap? {
        return toBitmap(encodeMatrix(contents, format, width, height, hints))
    }

    open fun toBitmap(matrix: BitMatrix): Bitmap? {
        // The sizes come from the matrix, not from the width and height that were asked of encode.
        val width = matrix.width
        val height = matrix.height
        val pixels = IntArray(width * height)
        for (y in 0 until height) {
            // Pixels are stored row by row, so with width 200 the point (3, 2) lands at index 403.
            val offset = y * width
            for (x in 0 until width) {
                // Set modules become opaque black and clear ones become opaque white.
                pixels[offset + x] = if (matrix.get(x, y)) Color.BLACK else Color.WHITE
            }
        }
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height)
        return bitmap
    }
}
