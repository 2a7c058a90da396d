/*
 * Holds the result of a file operation: an SD-state code plus an optional file and uri. Check the
 * boolean getters before reading path, cameraUri or successFile, because those throw
 * IllegalStateException when their backing value is null.
 */
package com.kotlin.android.ktx.ext.file

import android.net.Uri
import marker.DataMarker
import java.io.File

/**
 * <p><b>Package:</b> com.kotlin.android.ktx.ext.file </p>
 * <p><b>Classname:</b> FileResult </p>
 * <p><b>Description:</b> 文件结果 </p>
 */
data class FileResult(
    @SDState val sdState: Int,
    var file: File? = null,
    var uri: Uri? = null
) : DataMarker {
    val isFileExist get() = file?.exists()?:false

    val isSuccessful get() = file != null

    val isCameraSuccessful get() = isSuccessful && uri != null

    val isDisable get() = sdState == 2

    val isOk get() = sdState == 1

    val path get() = successFile.path

    /**
     * Returns the same value as path and does not check uri.
     */
    val cameraPath get() = successFile.path

    val cameraUri get() = uri ?: throw IllegalStateException("Must ensure FileResult.isCameraSuccessful is true")

    val cameraPhotoId get() = parseUriId(cameraUri)

    val successFile get() = file ?: throw IllegalStateException("Must ensure FileResult.isSuccessful is true")
}
