/*
 * Compresses the bitmap into a newly named file in the picture directory and returns that file's
 * path, or null when no picture directory is available.
 */
package com.kotlin.android.mtime.ktx.ext

import android.graphics.Bitmap
import com.kotlin.android.mtime.ktx.FileConstants
import fileutils.FileUtils
import java.io.File
import java.io.FileOutputStream

fun Bitmap.saveBitmap(extension: String? = null, recycle: Boolean = false): String? {
    val dir = FileConstants.getPictureDir() ?: return null
    if (!dir.exists()) {
        dir.mkdirs()
    }
    var file: File? = null
    var format = Bitmap.CompressFormat.JPEG
    // Only "png" picks PNG; null or any other extension writes a .jpg file in JPEG.
    when (extension) {
        "png" -> {
            file = File(dir, "${FileUtils.createFileName()}.png")
            format = Bitmap.CompressFormat.PNG
        }
        else -> {
            file = File(dir, "${FileUtils.createFileName()}.jpg")
        }
    }
    val fos = FileOutputStream(file)
    compress(format, 85, fos)
    fos.flush()
    FileUtils.closeQuietly(fos)
    // Recycling waits until after compress, which still has to read the pixels.
    if (recycle && !isRecycled) {
        recycle()
    }
    return file?.path
}
