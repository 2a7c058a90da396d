/*
 * Extension functions and helpers that turn Android Bitmaps into byte arrays, crop or shape them
 * onto new ARGB_8888 bitmaps, and write them to external storage. Most transforms allocate a new
 * output bitmap, draw a source rectangle of the receiver into it, then recycle the receiver if
 * isRecycle is true, so the caller must not use the original afterwards. Size limits go through
 * compressToMaxBytes, which lowers JPEG quality in steps and then halves the dimensions
 * recursively, and through scaleToByteLimit, which shrinks by the square root of a byte ratio. The
 * suspend wrappers do the work on Dispatchers.IO and return the result on Dispatchers.Main. The
 * save functions compress to a file and then broadcast a media-scanner intent for it.
 */
package com.kotlin.android.ktx.ext.core

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.net.Uri
import android.os.Environment
import android.util.Base64
import android.util.TypedValue

import androidx.annotation.FloatRange

import com.kotlin.android.ktx.lifecycle.ActivityTracker

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.nio.ByteBuffer
import java.text.SimpleDateFormat
import java.util.Date

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import kotlin.math.sqrt

/**
 * Default ceiling for scaleToByteLimit, compared against allocationByteCount: 10 * 1024 * 1024 =
 * 10,485,760 bytes.
 */
const val maxAllocationBytes: Long = 10 * 1024 * 1024   // 10 MB

//文件大小 默认大小 单位：字节
const val defaultFileBytes: Long = 32 * 1024             // 默认 32 KB
/**
 * Byte sizes: 128 * 1024 = 131,072 and 2 * 1024 * 1024 = 2,097,152.
 */
const val oneHundredTwentyEightKb: Long = 128 * 1024     // 128 KB
const val twoMegabytes: Long = 2 * 1024 * 1024           // 2 MB

/**
 * Returns null for a recycled bitmap, otherwise encodes at a fixed JPEG quality of 85, and the
 * receiver is never recycled.
 */
fun Bitmap.toJpegBytes(): ByteArray? {
    if (isRecycled) return null
    val byteArrayOutputStream = ByteArrayOutputStream()
    this.compress(Bitmap.CompressFormat.JPEG, 85, byteArrayOutputStream)
    val byteArray = byteArrayOutputStream.toByteArray()
    byteArrayOutputStream.close()
    return byteArray
}

/**
 * Copies raw pixel memory rather than an encoded image, so the length equals byteCount: an 80x80
 * ARGB_8888 bitmap gives 80 * 80 * 4 = 25,600 bytes. Recycling comes after the copy, so the
 * returned array stays valid.
 */
fun Bitmap?.toPixelBytes(isRecycle: Boolean): ByteArray? {
    if (this == null) return null
    val buffer = ByteBuffer.allocate(this.byteCount)
    this.copyPixelsToBuffer(buffer)
    if (isRecycle) this.recycle()
    return buffer.array()
}

fun Bitmap?.cropToPixelBytes(
    dst: Rect = Rect(0, 0, 80, 80),
    isRecycle: Boolean = true
): ByteArray? {
    // The same flag reaches both steps: with true the receiver is recycled by the crop and the
    // cropped intermediate by toPixelBytes; with false both bitmaps stay alive.
    return this.cropAndScaleToRect(dst, isRecycle)?.toPixelBytes(isRecycle)
}

/**
 * decodeBase64Bitmap
 * @param data base64字符串
 */
fun decodeBase64Bitmap(data: String): Bitmap {
    // Malformed base64 already throws IllegalArgumentException inside Base64.decode; valid base64
    // that is not an image makes decodeByteArray return null, which is rethrown as the same
    // exception type.
    val decode = Base64.decode(data, Base64.DEFAULT)
    return BitmapFactory.decodeByteArray(decode, 0, decode.size)
        ?: throw IllegalArgumentException("data is not a decodable image")
}

/** 计算当前 Bitmap 的实际分配字节数 */
fun Bitmap?.allocationBytes(): Int = this?.allocationByteCount ?: 0

/**
 * scaleToByteLimit 根据面积比例缩放以满足字节上限
 * @param maxBytes 允许的最大字节数，默认 [maxAllocationBytes]
 */
fun Bitmap?.scaleToByteLimit(
    maxBytes: Long = maxAllocationBytes,
    isRecycle: Boolean = true
): Bitmap? {
    // Dividing each side by the square root of the byte ratio divides the area by the ratio
    // itself: a 4000x3000 ARGB_8888 bitmap uses 48,000,000 bytes, the ratio is about 4.58, its
    // root about 2.14, giving roughly 1869x1402, or about 10.48 million bytes.
    if (this == null || isRecycled) return null
    val areaRatio = this.allocationBytes().toFloat() / maxBytes.toFloat()
    // Already within the limit: the same instance is returned and not recycled, whatever isRecycle
    // says.
    if (areaRatio <= 1f) return this
    val scaleRatio = sqrt(areaRatio)
    val newW = (this.width / scaleRatio).toInt()
    val newH = (this.height / scaleRatio).toInt()
    return this.scaleBitmap(newW, newH, isRecycle)
}

// ================= 快速裁剪/适配目标尺寸 =================
fun Bitmap?.cropAndScaleToRect(dst: Rect = Rect(0, 0, 80, 80), isRecycle: Boolean = true): Bitmap? {
    // Center-crops the source to the aspect ratio of dst, then scales that region into a new
    // bitmap sized dst.width() x dst.height().
    if (this == null) return null

    // 计算目标宽高比
    val aspectRatio = dst.width().toFloat() / dst.height().toFloat()

    // 计算源图的宽高比
    val srcAspectRatio = this.width.toFloat() / this.height.toFloat()

    // Calculate the source rectangle based on the aspect ratios
    val src = Rect(0, 0, this.width, this.height)

    // Example: a 1000x500 source and an 80x80 dst give a source ratio of 2 against 1, so
    // scaledWidth = 500, xOffset = 250 and src = (250, 0, 750, 500). With equal ratios neither
    // branch runs and the whole source is used.
    if (srcAspectRatio < aspectRatio) {
        // 源图像的宽高比小于目标宽高比，垂直裁剪
        val scaledHeight = (this.width / aspectRatio)
        // Example: a 500x1000 source into 80x80 gives scaledHeight = 500 and yOffset = 250,
        // keeping rows 250 to 750.
        val yOffset = (this.height - scaledHeight) / 2
        src.set(0, yOffset.toInt(), this.width, (yOffset + scaledHeight).toInt())
    } else if (srcAspectRatio > aspectRatio) {
        // 源图像的宽高比大于目标宽高比，水平裁剪
        val scaledWidth = (this.height * aspectRatio)
        val xOffset = (this.width - scaledWidth) / 2
        src.set(xOffset.toInt(), 0, (xOffset + scaledWidth).toInt(), this.height)
    }

    // Create a bitmap with the desired size
    val bitmap = Bitmap.createBitmap(dst.width(), dst.height(), Bitmap.Config.ARGB_8888)

    // Create a canvas and draw the bitmap
    val canvas = Canvas(bitmap)
    // A null paint means the scaled draw uses no filtering.
    canvas.drawBitmap(this, src, dst, null)

    // Recycling has to wait until after drawBitmap, which reads the receiver's pixels.
    if (isRecycle) this.recycle()
    return bitmap
}

fun Bitmap?.fitToRect(dst: Rect = Rect(0, 0, 80, 80), isRecycle: Boolean = true): Bitmap? {
    return this.cropAndScaleToRect(dst, isRecycle)
}

/** 文件命名 */
fun timestampFileName(): String {
    // Uses the default locale and time zone; two calls within the same second return the same
    // name, so the second save overwrites the first.
    val timeStamp = SimpleDateFormat("yyyy-MM-dd_HH-mm-ss").format(Date())
    return "snap_$timeStamp"
}

/**
 * saveBitmapToPublicPictures 将 [Bitmap] 保存到相册的指定相对路径。
 * @param format 文件格式，如 "jpg"/"png"。默认 "jpg"
 * @param quality 压缩质量 0-100，默认 90
 * @param fileName 文件名（含扩展名）
 * @param relativePath 保存相对路径，默认为 "Snap/Snap_Images/"
 */
fun saveBitmapToPublicPictures(
    bitmap: Bitmap?,
    format: String? = "jpg",
    quality: Int = 90,
    fileName: () -> String = { "${timestampFileName()}.${format ?: "jpg"}" },
    relativePath: String = "Snap/Snap_Images/",
): Boolean {
    // False is returned only for a null or recycled bitmap; exceptions from opening the file
    // propagate to the caller.
    if (bitmap == null || bitmap.isRecycled) {
        return false
    }
    // relativePath is resolved under the public Pictures directory, and the result of mkdirs is
    // not checked.
    val picturesDir =
        File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), relativePath)
    if (!picturesDir.exists()) picturesDir.mkdirs()
    // Any format containing "png", ignoring case, selects PNG; every other value, null included,
    // selects JPEG.
    val compressFormat = if (format?.lowercase()?.contains("png") == true) {
        Bitmap.CompressFormat.PNG
    } else {
        Bitmap.CompressFormat.JPEG
    }
    val targetFile = File(picturesDir, fileName())
    // use closes the stream even if compress throws; the Boolean that compress returns is ignored.
    FileOutputStream(targetFile).use { fos ->
        bitmap.compress(compressFormat, quality, fos)
    }
    // The media-scanner broadcast is skipped when ActivityTracker has no context, but the file is
    // still written and true is returned.
    ActivityTracker.context?.sendBroadcast(
        Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE).apply {
            data = Uri.fromFile(targetFile)
        }
    )
    return true
}

/** 保存文件 */
fun Bitmap.saveAsPng(context: Context, path: String): Boolean {
    // Unlike timestampFileName, this name has no "snap_" prefix and always gets a .png extension.
    val sdf = SimpleDateFormat("yyyy-MM-dd_HH-mm-ss")
    val file = File(path)
    if (!file.isDirectory) {
        // mkdirs reports failure through its return value, which is not checked; the catch covers
        // only thrown exceptions.
        try {
            file.mkdirs()
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
    }
    val fileName = sdf.format(Date())
    val filename = "$file/$fileName.png"
    return try {
        FileOutputStream(filename).use { os ->
            this.compress(Bitmap.CompressFormat.PNG, 90, os)
            os.flush()
            os.close()
        }
        val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
        intent.data = Uri.fromFile(File(filename))
        context.sendBroadcast(intent)
        true
    } catch (e: Exception) {
        e.printStackTrace()
        false
    }
}

/**
 * 将 Bitmap 压缩到期望大小，转换为 JPEG 字节数组
 * 递减步长：
 * 质量大于 20 时，步长为 10。
 * 质量大于 10 且不大于 20 时，步长为 5。
 * 质量不大于 10 时，步长为 2，最低到 2。
 * 循环减小质量，观察输出大小。如果最低质量仍超过 maxBytes，则宽高减半后递归压缩。
 * maxBytes 单位字节 默认大小 defaultFileBytes 32kb
 */
fun Bitmap?.compressToMaxBytes(
    maxBytes: Long = defaultFileBytes,
    isRecycle: Boolean = true
): ByteArray? {
    // Null or recycled input gives null. Otherwise the result is JPEG bytes no larger than
    // maxBytes, reached by lowering quality and then halving dimensions.
    if (this == null || this.isRecycled) return null

    val outputStream = ByteArrayOutputStream()

    // 从100开始压缩
    var quality = 100
    this.compress(Bitmap.CompressFormat.JPEG, quality, outputStream)

    // 压缩策略：根据质量调整步长
    while (outputStream.toByteArray().size > maxBytes && quality > 2) {
        // compress appends to the stream, so without reset each size check would count every
        // earlier encoding as well.
        outputStream.reset() // 重置输出流

        // 计算动态步长
        val step = when {
            quality > 20 -> 10 // 大于20时，大步长
            quality > 10 -> 5  // 大于10时，中步长
            else -> 2          // 不大于10时，小步长
        }

        // 递减质量
        quality -= step
        this.compress(Bitmap.CompressFormat.JPEG, quality, outputStream)
    }

    // 如果压缩到最低质量仍未达到目标，进行图片缩放
    if (outputStream.toByteArray().size > maxBytes) {
        // Integer halving, so 801 becomes 400; each recursion keeps about a quarter of the pixels
        // and restarts the quality search at 100.
        val newWidth = this.width / 2
        val newHeight = this.height / 2
        val scaledBitmap = Bitmap.createScaledBitmap(this, newWidth, newHeight, true)
        if (isRecycle) this.recycle() // 释放原始 bitmap
        outputStream.close()
        // 递归调用以压缩缩放后的图像
        return scaledBitmap.compressToMaxBytes(maxBytes, isRecycle = true)
    }

    // 释放资源
    if (isRecycle) this.recycle()
    val bytes = outputStream.toByteArray()
    outputStream.close()
    if (bytes.size > maxBytes) {
        this.scaleToByteLimit(maxBytes, false)?.let {
            return it.toJpegBytes()
        }
    }
    return bytes
}



// ================= 异步 =================
/**
 * asyncToByteArrayForClipThumbShape 异步按目标尺寸居中裁剪缩放，并返回像素级字节数组。
 */
suspend fun Bitmap?.asyncToByteArrayForClipThumbShape(
    dst: Rect = Rect(0, 0, 80, 80),
    isRecycle: Boolean = true
): ByteArray? {
    // The crop and pixel copy run on the IO dispatcher, and the recycle flag applies to both the
    // receiver and the intermediate, as in cropToPixelBytes.
    val array = withContext(Dispatchers.IO) {
        this@asyncToByteArrayForClipThumbShape.cropAndScaleToRect(dst, isRecycle)?.toPixelBytes(isRecycle)
    }
    // The only work on Main is resuming there, so the caller gets the array on the main thread.
    return withContext(Dispatchers.Main) {
        array
    }
}


/** 1:1 束裁剪 */
suspend fun Bitmap?.asyncClipCircleShape(
    @FloatRange(from = 0.0, to = 1.0) scale: Float = 1f,
    src: Rect? = null,
    isRecycle: Boolean = true
): Bitmap? {
    val localBitmap = withContext(Dispatchers.IO) {
        // Runs clipCircle off the main thread; the receiver may be recycled on the IO thread
        // before the result comes back on Main.
        this@asyncClipCircleShape.clipCircle(scale, src, isRecycle)
    }
    return withContext(Dispatchers.Main) {
        localBitmap
    }
}

//=============== 支持裁剪圆环 ===========
/** 裁剪圆环  1:1束裁剪 */
fun Bitmap?.clipCircle(
    @FloatRange(from = 0.0, to = 1.0) scale: Float = 1f,
    rect: Rect? = null,
    isRecycle: Boolean = true
): Bitmap? {
    if (this == null) return null
    // Without rect, the target is the bitmap scaled by scale; with rect, only its size is used and
    // the crop stays centered on the bitmap.
    val targetWidth = rect?.width()?.toFloat() ?: (this.width * scale)
    val targetHeight = rect?.height()?.toFloat() ?: (this.height * scale)
    val newBitmapSize = if (targetWidth <= targetHeight) targetWidth else targetHeight
    val radius = newBitmapSize / 2f
    val finalSize = (radius * 2).toInt()
    // Example: a 1200x800 bitmap with scale 0.5 gives a 600x400 target, a diameter of 400 and
    // radius 200; src is (400, 200, 800, 600) at full resolution, so the circle shows the unscaled
    // center.
    val output = Bitmap.createBitmap(finalSize, finalSize, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(output)

    val left = (this.width - finalSize) / 2
    val top = (this.height - finalSize) / 2
    val src = Rect(left, top, left + finalSize, top + finalSize)
    val dst = Rect(0, 0, finalSize, finalSize)

    // Uses BitmapShapeOption with its default settings, so whether the clip is inverted depends on
    // its hasInverseEvenOdd default.
    val clipOption = BitmapShapeOption()
    val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    val path = Path().apply {
        addCircle(radius, radius, radius, Path.Direction.CW)
    }
    // The clip must be set before drawBitmap; pixels outside the circle are never drawn in the new
    // bitmap.
    clipCanvasWithPath(canvas, path, clipOption)

    canvas.drawBitmap(this, src, dst, paint)
    if (isRecycle) this.recycle()
    return output
}

//============== 支持裁剪椭圆 ============
/** 椭圆  */
fun Bitmap?.clipOval(
    @FloatRange(from = 0.0, to = 1.0) scale: Float = 1f,
    rect: Rect? = null,
    isRecycle: Boolean = true
): Bitmap? {
    if (this == null) return null
    // Unlike clipCircle the two sides are not made equal, so the oval fills the whole output
    // rectangle and src is a centered region of the same size.
    val targetWidth = rect?.width()?.toFloat() ?: (this.width * scale)
    val targetHeight = rect?.height()?.toFloat() ?: (this.height * scale)
    val finalWidth = targetWidth.toInt()
    val finalHeight = targetHeight.toInt()
    val output = Bitmap.createBitmap(finalWidth, finalHeight, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(output)

    val left = (this.width - finalWidth) / 2
    val top = (this.height - finalHeight) / 2
    val src = Rect(left, top, left + finalWidth, top + finalHeight)
    val dst = Rect(0, 0, finalWidth, finalHeight)

    val clipOption = BitmapShapeOption()
    val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    val path = Path().apply {
        addOval(RectF(dst), Path.Direction.CW)
    }
    clipCanvasWithPath(canvas, path, clipOption)

    canvas.drawBitmap(this, src, dst, paint)
    if (isRecycle) this.recycle()
    return output
}

/**
 * 支持反色
 * @param canvas 画布
 * @param path 绘制路径
 * @param option 裁剪配置选项
 */
fun clipCanvasWithPath(
    canvas: Canvas?,
    path: Path,
    option: BitmapShapeOption,
) {
    if (canvas == null) return
    // An inverse fill makes the clip keep everything outside the path instead of inside it.
    if (option.hasInverseEvenOdd) {
        path.fillType = Path.FillType.INVERSE_EVEN_ODD
    }
    canvas.clipPath(path)
    // The path is left with EVEN_ODD fill after clipping, whatever fill type it had before, so a
    // later draw of the same path does not use the inverse fill.
    path.fillType = Path.FillType.EVEN_ODD
}

/**
 * 绘制外环描边
 * @param canvas 画布
 * @param path 绘制路径
 * @param paint 绘制画笔
 * @param option 裁剪配置选项
 */
fun strokePath(
    canvas: Canvas?,
    path: Path,
    paint: Paint,
    option: BitmapShapeOption,
) {
    if (canvas == null) return
    // Changes the caller's paint in place: its style, width and color stay set after the call.
    paint.apply {
        style = Paint.Style.STROKE
        strokeWidth = option.strokeWidth
        color = option.strokeColor
    }
    canvas.drawPath(path, paint)
}

/**
 * cropToSquare
 * @param rect 裁剪矩形
 * @param centerCrop 居中裁剪，为 true 时 [rect] 不作为裁剪源区域
 */
fun Bitmap?.cropToSquare(rect: Rect? = null, centerCrop: Boolean = true, isRecycle: Boolean = true): Bitmap? {
    if (this == null) return null
    // No scale factor here; the side is the smaller dimension of rect, or of the bitmap when rect
    // is null.
    val targetWidth = rect?.width()?.toFloat() ?: this.width.toFloat()
    val targetHeight = rect?.height()?.toFloat() ?: this.height.toFloat()
    val newBitmapSize = if (targetWidth <= targetHeight) targetWidth else targetHeight
    val radius = newBitmapSize / 2f
    val finalSize = (radius * 2).toInt()
    val output = Bitmap.createBitmap(finalSize, finalSize, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(output)

    val left = (this.width - finalSize) / 2
    val top = (this.height - finalSize) / 2
    // With centerCrop false and a rect given, the rect is the source region; a non-square rect is
    // stretched to fill the square output.
    val src = if (centerCrop) Rect(left, top, left + finalSize, top + finalSize) else rect ?: Rect(
        left, top, left + finalSize, top + finalSize
    )
    val dst = Rect(0, 0, finalSize, finalSize)

    val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    canvas.drawBitmap(this, src, dst, paint)
    if (isRecycle) this.recycle()
    return output
}

/**
 * clipRoundRect 裁剪圆角矩形
 * @param radius 圆角半径，单位 dp
 * @param corner 圆角位置：1 左上、2 右上、4 左下、8 右下，15 为全部
 * @param scale 缩放比例
 * @param rect 裁剪区域
 * @param isRecycle 是否回收原图
 */
fun Bitmap?.clipRoundRect(
    radius: Int,
    corner: Int = 15,
    @FloatRange(from = 0.0, to = 1.0) scale: Float = 1f,
    rect: Rect? = null,
    isRecycle: Boolean = true
): Bitmap? {
    if (this == null) return null
    val targetWidth = rect?.width()?.toFloat() ?: (this.width * scale)
    val targetHeight = rect?.height()?.toFloat() ?: (this.height * scale)
    val newBitmapSize = if (targetWidth <= targetHeight) targetWidth else targetHeight
    val halfSize = newBitmapSize / 2f
    val finalSize = (halfSize * 2).toInt()
    val output = Bitmap.createBitmap(finalSize, finalSize, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(output)

    val left = (this.width - finalSize) / 2
    val top = (this.height - finalSize) / 2
    // Unlike clipCircle, a given rect is used directly as the source region.
    val src = rect ?: Rect(left, top, left + finalSize, top + finalSize)
    val dst = Rect(0, 0, finalSize, finalSize)

    val path = Path()
    // The radius is converted from dp with the system display density: 8 dp at density 3.0 becomes
    // 24 px.
    val raw = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, radius.toFloat(), Resources.getSystem().displayMetrics)
    val radii = floatArrayOf(0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f)
    // Path.addRoundRect reads pairs of x and y radii in the order top-left, top-right,
    // bottom-right, bottom-left. So bit 1 sets indices 0–1, bit 2 sets 2–3, bit 8 sets 4–5 and bit
    // 4 sets 6–7; for example, corner = 3 rounds only the two top corners.
    if (corner == 15) {
        radii[0] = raw; radii[1] = raw; radii[2] = raw; radii[3] = raw
        radii[4] = raw; radii[5] = raw; radii[6] = raw; radii[7] = raw
    }
    if (corner and 1 == 1) {
        radii[0] = raw; radii[1] = raw
    }
    if (corner and 2 == 2) {
        radii[2] = raw; radii[3] = raw
    }
    if (corner and 8 == 8) {
        radii[4] = raw; radii[5] = raw
    }
    if (corner and 4 == 4) {
        radii[6] = raw; radii[7] = raw
    }
    path.addRoundRect(RectF(dst), radii, Path.Direction.CW)
    canvas.clipPath(path)

    val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    canvas.drawBitmap(this, src, dst, paint)
    if (isRecycle) this.recycle()
    return output
}


fun Bitmap.scaleBitmap(width: Int, height: Int, isRecycle: Boolean): Bitmap {
    val matrix = Matrix()
    // Per-axis factors: scaling 1000x500 to 500x100 gives 0.5 and 0.2; filtering is on for
    // smoother resampling.
    val scaleWidth = width / this.width.toFloat()
    val scaleHeight = height / this.height.toFloat()
    matrix.postScale(scaleWidth, scaleHeight)
    val result = Bitmap.createBitmap(this, 0, 0, this.width, this.height, matrix, true)
    if (isRecycle) this.recycle()
    return result
}

/** 居中以边最小边为基础，再从中裁剪。与 clipCircle 区别：裁剪后不转圆 */
fun Bitmap?.squareCropFromCenter(
    @FloatRange(from = 0.0, to = 1.0) scale: Float = 1f,
    rect: Rect? = null,
    isRecycle: Boolean = true
): Bitmap? {
    // Draws the same square region as clipRoundRect, without any clip, so the output stays a full
    // square.
    if (this == null) return null
    val targetWidth = rect?.width()?.toFloat() ?: (this.width * scale)
    val targetHeight = rect?.height()?.toFloat() ?: (this.height * scale)
    val newBitmapSize = if (targetWidth <= targetHeight) targetWidth else targetHeight
    val radius = newBitmapSize / 2f
    val finalSize = (radius * 2).toInt()
    val output = Bitmap.createBitmap(finalSize, finalSize, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(output)

    val left = (this.width - finalSize) / 2
    val top = (this.height - finalSize) / 2
    val src = rect ?: Rect(left, top, left + finalSize, top + finalSize)
    val dst = Rect(0, 0, finalSize, finalSize)

    val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    canvas.drawBitmap(this, src, dst, paint)
    if (isRecycle) this.recycle()
    return output
}

/**
 * Drawable 转 Bitmap（按固有尺寸，无固有尺寸时为 1x1）；null 返回 null
 */
fun drawableToBitmap(drawable: android.graphics.drawable.Drawable?): Bitmap? {
    drawable ?: return null
    // A BitmapDrawable's bitmap is copied as immutable, so the result is independent of the
    // drawable; a null config falls back to ARGB_8888.
    if (drawable is android.graphics.drawable.BitmapDrawable && drawable.bitmap != null) {
        return drawable.bitmap.copy(drawable.bitmap.config ?: Bitmap.Config.ARGB_8888, false)
    }
    // Drawables with no intrinsic size report -1, which is raised to 1, giving the 1x1 fallback.
    val width = drawable.intrinsicWidth.coerceAtLeast(1)
    val height = drawable.intrinsicHeight.coerceAtLeast(1)
    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    // setBounds changes the drawable's own bounds, and they stay set after this call.
    drawable.setBounds(0, 0, width, height)
    drawable.draw(canvas)
    return bitmap
}
