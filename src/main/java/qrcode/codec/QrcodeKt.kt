/*
 * Turns strings into QR bitmaps through QrcodeBitmapWriter and reads barcodes back from image
 * files or bitmaps with ZXing, and can also launch the ZXing scanner. Encoding either renders the
 * writer's output directly or encodes a matrix, trims it to the rectangle around its set modules
 * and renders that. Decoding loads a downsampled bitmap from a file, copies its pixels into a
 * luminance source and tries two binarizers in turn. Decoding failures end in a fixed failure
 * string, not null.
 */
package qrcode.codec

import android.app.Activity
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.text.TextUtils
import android.util.ArrayMap
import android.util.TypedValue
import androidx.annotation.ColorInt
import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatReader
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.BitMatrix
import com.google.zxing.common.GlobalHistogramBinarizer
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.integration.android.IntentIntegrator
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import com.kotlin.android.mtime.ktx.getColor
import com.kotlin.android.qrcode.component.R

/**
 * 生成普通二维码
 * @param width 二维码宽度，px
 * @param height 二维码高度，px
 * @param encodeHints 二维码编码参数
 * @param crop 为 true 时生成包含边栏的二维码，为 false 时将二维码的空白边栏裁剪掉
 * @param foregroundColor 二维码前景色
 * @param backgroundColor 二维码背景色
 */
fun String.encodeQr(
    width: Int = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, 55f, Resources.getSystem().displayMetrics
    ).toInt(),
    height: Int = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, 55f, Resources.getSystem().displayMetrics
    ).toInt(),
    encodeHints: Map<EncodeHintType, *>? = null,
    crop: Boolean = true,
    @ColorInt foregroundColor: Int = getColor(R.color.color_000000),
    @ColorInt backgroundColor: Int = getColor(R.color.color_ffffff)
) = if (crop) {
    // Both branches get the same arguments; the default size is 55 dp converted to pixels with the
    // system display metrics, so width and height are equal unless the caller passes them.
    encodeQrBitmap(
        width,
        height,
        encodeHints,
        foregroundColor,
        backgroundColor
    )
} else {
    encodeQrBitmapCropped(
        width,
        height,
        encodeHints,
        foregroundColor,
        backgroundColor
    )
}


/**
 * 生成普通二维码
 * 不对二维码进行裁剪，生成的二维码包含边栏
 * @param width 二维码宽度，px
 * @param height 二维码高度，px
 * @param encodeHints 二维码编码参数
 * @param foregroundColor 二维码前景色
 * @param backgroundColor 二维码背景色
 */
fun String.encodeQrBitmap(
    width: Int,
    height: Int,
    encodeHints: Map<EncodeHintType, *>? = null,
    @ColorInt foregroundColor: Int = getColor(R.color.color_000000),
    @ColorInt backgroundColor: Int = getColor(R.color.color_ffffff)
): Bitmap? {
    // Empty text yields null without creating a writer.
    if (TextUtils.isEmpty(this)) return null
    // Any exception thrown while encoding is printed and turned into a null result.
    return try {
        val writer = QrcodeBitmapWriter(
            foregroundColor,
            backgroundColor
        )
        writer.encode(
            this,
            BarcodeFormat.QR_CODE,
            width,
            height,
            encodeHints
        )
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}

/**
 * 生成裁剪过的二维码
 * 将二维码中的空白位置裁剪掉，仅保留二维码码点
 * @param width 二维码宽度，px
 * @param height 二维码高度，px
 * @param encodeHints 二维码编码参数
 * @param foregroundColor 二维码前景色
 * @param backgroundColor 二维码背景色
 */
fun String.encodeQrBitmapCropped(
    width: Int,
    height: Int,
    encodeHints: Map<EncodeHintType, *>? = null,
    @ColorInt foregroundColor: Int = getColor(R.color.color_000000),
    @ColorInt backgroundColor: Int = getColor(R.color.color_ffffff)
): Bitmap? {
    // Unlike encodeQrBitmap there is no try here, so encoding errors reach the caller, and a null
    // matrix makes the !! below throw.
    if (TextUtils.isEmpty(this)) return null
    val writer = QrcodeBitmapWriter(
        foregroundColor,
        backgroundColor
    )
    // 编码二维码
    val matrix =
        writer.encodeMatrix(
            this,
            BarcodeFormat.QR_CODE,
            width,
            height,
            encodeHints
        ).cropMatrix()
    // 生成二维码图片
    return writer.toBitmap(matrix!!)
}

/**
 * Returns null for a null matrix; otherwise builds a matrix sized rect width + 1 by rect height +
 * 1 and copies every set bit at (left + x, top + y) to (x, y). For example rect [4, 4, 20, 20]
 * gives a 21x21 matrix filled from source columns and rows 4 to 24.
 */
private fun BitMatrix?.cropMatrix(): BitMatrix? {
    if (this == null) return null
    // 获取二维码数据区域矩形 [left, top, width, height]
    val rect = enclosingRectangle
    val qrWidth = rect[2] + 1
    val qrHeight = rect[3] + 1
    return BitMatrix(
        qrWidth,
        qrHeight
    ).also {
        it.clear()
        for (x in 0 until qrWidth) {
            for (y in 0 until qrHeight) {
                if (this[rect[0] + x, rect[1] + y]) {
                    it.set(x, y)
                }
            }
        }
    }
}

/**
 * Seventeen ZXing formats, passed as POSSIBLE_FORMATS so the reader accepts any of them, not only
 * QR codes.
 */
private fun supportedBarcodeFormats(): List<BarcodeFormat> =
    arrayListOf<BarcodeFormat>(
        BarcodeFormat.AZTEC, BarcodeFormat.CODABAR,
        BarcodeFormat.CODE_39, BarcodeFormat.CODE_93, BarcodeFormat.CODE_128,
        BarcodeFormat.DATA_MATRIX, BarcodeFormat.EAN_8,
        BarcodeFormat.EAN_13, BarcodeFormat.ITF, BarcodeFormat.MAXICODE,
        BarcodeFormat.PDF_417, BarcodeFormat.QR_CODE,
        BarcodeFormat.RSS_14, BarcodeFormat.RSS_EXPANDED,
        BarcodeFormat.UPC_A, BarcodeFormat.UPC_E,
        BarcodeFormat.UPC_EAN_EXTENSION
    )


private fun decodeSampledBitmap(
    picturePath: String
): Bitmap? {
    return try {
        // The first decode, with inJustDecodeBounds, only fills outWidth and outHeight without
        // allocating pixels.
        val option = BitmapFactory.Options().apply {
            inJustDecodeBounds = true
        }
        BitmapFactory.decodeFile(picturePath, option)
        // The sample size targets roughly 400 px of height: an 1800 px tall image gives 4, while
        // anything under 400 px gives 0 and falls back to 1.
        option.inSampleSize = (option.outHeight / 400).takeIf { it > 0 } ?: 1
        option.inJustDecodeBounds = false
        BitmapFactory.decodeFile(picturePath, option)
    } catch (e: Exception) {
        // Errors become null, which decodeQrFromFile treats the same as an unreadable file.
        null
    }
}

/**
 * UTF-8 text with error correction level H, the highest ZXing offers, for callers to pass as
 * encodeHints.
 */
fun defaultEncodeHints(): Map<EncodeHintType, *>? = ArrayMap<EncodeHintType, Any>().apply {
    this[EncodeHintType.CHARACTER_SET] = "UTF-8"
    this[EncodeHintType.ERROR_CORRECTION] = ErrorCorrectionLevel.H
}

/**
 * 根据本地图片路径解析二维码
 * @param picturePath 本地二维码路径
 */
fun decodeQrFromFile(
    picturePath: String
): String? {
    val bmp = decodeSampledBitmap(picturePath)
    // A file that cannot be loaded yields the same failure text that decodeQrFromBitmap returns,
    // so callers see one failure value for both cases.
    return if (bmp != null) {
        decodeQrFromBitmap(bmp)
    } else {
        "无法识别"
    }
}

fun Activity.startQrScan() {
    // ZXing's IntentIntegrator starts the scan; the result comes back through this activity's
    // onActivityResult.
    IntentIntegrator(this).initiateScan()
}

/**
 * 根据二维码bitmap解析二维码内容
 * @param bitmap 二维码图片
 */
fun decodeQrFromBitmap(bitmap: Bitmap): String? {
    val hints = ArrayMap<DecodeHintType, Any>().apply {
        this[DecodeHintType.TRY_HARDER] = BarcodeFormat.QR_CODE
        this[DecodeHintType.POSSIBLE_FORMATS] = supportedBarcodeFormats()
        this[DecodeHintType.CHARACTER_SET] = "UTF-8"
    }
    // Kept outside the try so the catch block can retry with the same luminance data, which exists
    // only once the pixel copy has succeeded.
    var source: RGBLuminanceSource? = null
    return try {
        val width = bitmap.width
        val height = bitmap.height
        val data = IntArray(width * height)
        // The bitmap's ARGB pixels are copied row-major with stride width, the layout
        // RGBLuminanceSource expects.
        bitmap.getPixels(data, 0, width, 0, 0, width, height)
        source = RGBLuminanceSource(width, height, data)
        // HybridBinarizer is tried first; if decoding throws, the catch repeats the decode with
        // GlobalHistogramBinarizer on the same source.
        val binaryBitmap = BinaryBitmap(HybridBinarizer(source))
        MultiFormatReader()
            .decode(binaryBitmap, hints)
            .text
    } catch (e: Exception) {
        e.printStackTrace()
        if (source != null) {
            try {
                val binaryBitmap =
                    BinaryBitmap(GlobalHistogramBinarizer(source))
                // This return leaves the function directly with the second attempt's text; if it
                // also fails, the failure text below is the result.
                return MultiFormatReader()
                    .decode(binaryBitmap, hints)
                    .text
            } catch (t: Throwable) {
                t.printStackTrace()
            }
        }
        "无法识别"
    }
}
