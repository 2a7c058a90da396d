/*
 * Saves an image that the user long-presses in a WebView to device storage. onImageLongClick
 * filters the hit-test result and hands its extra string to checkAndSaveImage, which switches to
 * the UI thread to show a permission dialog and then request storage permissions. Once they are
 * granted, a worker thread either downloads the string as a URL (downloadBitmap, then
 * saveBitmapToAlbum) or decodes it as base64 data (saveBase64Image). Every result is reported by a
 * toast posted back to the UI thread, and each toast uses the same rounded custom layout.
 */
package com.kotlin.android.qb.ext

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Environment
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import com.kotlin.android.ktx.ext.core.base64ToBitmap
import com.kotlin.android.ktx.ext.core.saveBitmapToPath
import com.kotlin.android.ktx.ext.getFileExtension
import com.kotlin.android.ktx.utils.LogUtils
import com.kotlin.android.mtime.ktx.PathConfig
import com.kotlin.android.mtime.ktx.R
import com.kotlin.android.mtime.ktx.ext.ViewBackgroundBuilder
import com.kotlin.android.widget.dialog.permission.PermissionType
import com.kotlin.android.widget.dialog.permission.showPermissionDialog
import com.tencent.smtt.sdk.URLUtil
import com.tencent.smtt.sdk.WebView
import permission.getPhotoPermission
import permission.permissions
import util.IoUtils
import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import kotlin.concurrent.thread

/**
 * Does network and file I/O on the calling thread, so it must be called off the main thread; in
 * this file it is called only from the worker thread started after permission is granted.
 */
fun saveImageFromUrl(activity: FragmentActivity, href: String) {
    downloadBitmap(activity, href)
}

/**
 * Decodes the image and writes the file on the calling thread, so the same off-main-thread rule
 * applies.
 */
fun saveEncodedImage(activity: FragmentActivity, encodedImage: String?) {
    saveBase64Image(activity, encodedImage)
}

/**
 * Callers may be on any thread, but the permission dialog is UI work, so it is posted to the UI
 * thread first.
 */
private fun checkAndSaveImage(activity: FragmentActivity, imageUrl: String?) {
    activity.runOnUiThread { requestStoragePermission(activity, imageUrl) }
}

/**
 * The dialog is shown first, and only after it are the photo permissions plus
 * WRITE_EXTERNAL_STORAGE requested at runtime.
 */
private fun requestStoragePermission(activity: FragmentActivity, imageUrl: String?) {
    PermissionType.PHOTO.showPermissionDialog {
        activity.permissions(getPhotoPermission(), Manifest.permission.WRITE_EXTERNAL_STORAGE) {
            onGranted {
                // Downloading or decoding the image must not run on the main thread
                thread {
                    // A null or empty string saves nothing and shows no toast.
                    if (!imageUrl.isNullOrEmpty()) {
                        // Any string that URLUtil does not accept as a URL is treated as base64
                        // image data.
                        if (URLUtil.isValidUrl(imageUrl)) {
                            saveImageFromUrl(activity, imageUrl)
                        } else {
                            saveEncodedImage(activity, imageUrl)
                        }
                    }
                }
            }
            onDenied {
                // On denial, builds the failure toast inline with the same look that showToast
                // produces.
                activity.getString(com.kotlin.android.js.sdk.R.string.js_sdk_save_fail)?.let { text ->
                    if (text.isNotEmpty()) {
                        Toast(activity.applicationContext).apply {
                            view =
                                LayoutInflater.from(activity.applicationContext).inflate(R.layout.view_toast, null)
                                    .apply {
                                        (this as TextView).run {
                                            ViewBackgroundBuilder.setRoundedBackgroundRes(this, R.color.color_000000, 6)
                                            setText(text)
                                        }
                                    }
                            duration = Toast.LENGTH_SHORT
                        }.show()
                    }
                }
            }
        }
    }
}

/**
 * mkdir creates only the last directory level, so the album path's parent must already exist. The
 * file name is the current millisecond count plus the extension: for example, 1234 with ".png"
 * gives "1234.png". Two saves in the same millisecond write to the same file.
 */
private fun saveBitmapToAlbum(activity: FragmentActivity, bitmap: Bitmap, fileExtension: String) {
    val dirFile = File(PathConfig.getAlbumPath())
    if(!dirFile.exists()){
        dirFile.mkdir()
    }
    var outputStream: FileOutputStream? = null
    val fileName = System.currentTimeMillis().toString() + fileExtension
    val file = File(dirFile, fileName)

    try {
        outputStream = FileOutputStream(file)
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
        outputStream.flush()
        outputStream.close()

        // This runs on the worker thread, so the toast is posted to the UI thread.
        activity.runOnUiThread { showSaveSuccessToast(activity, file) }
    } catch (e: IOException) {
        activity.runOnUiThread { showSaveFailToast(activity) }
        LogUtils.e("save2Album $e")
    } finally {
        // Releases the stream when compress or flush threw before close was reached.
        IoUtils.closeQuietly(outputStream)
    }
}

private fun showSaveSuccessToast(activity: FragmentActivity, file: File) {
    // Asks the media scanner to index the new file so that gallery apps can list it.
    activity.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)))

    showToast(activity, "保存成功")
}

private fun showSaveFailToast(activity: FragmentActivity) {
    showToast(activity, "保存失败")
}

/**
 * Any exception, including a malformed URL or a network error, shows the failure toast. A body
 * that does not decode to a bitmap saves nothing and shows no toast.
 */
private fun downloadBitmap(activity: FragmentActivity, urlString: String) {
    var inputStream: InputStream? = null
    var bufferedInputStream: BufferedInputStream? = null

    try {
        val urlConnection = URL(urlString).openConnection() as HttpURLConnection
        val contentLength = urlConnection.contentLength
        urlConnection.connect()
        inputStream = urlConnection.inputStream
        // The content length is unknown (-1) for chunked responses
        bufferedInputStream = BufferedInputStream(inputStream, if (contentLength > 0) contentLength else 8192)
        val bitmap = BitmapFactory.decodeStream(bufferedInputStream)
        bufferedInputStream.close()
        inputStream.close()
        if (bitmap != null) {
            val fileNamePart = urlString.getFileExtension()
            saveBitmapToAlbum(activity, bitmap, fileNamePart)
        }
    } catch (e: Exception) {
        activity.runOnUiThread {
            showDownloadFailToast(activity)
        }
        LogUtils.e("url2bitmap $e")
    }finally {
        // Closes both streams again here so they are released when decoding throws.
        IoUtils.closeQuietly(bufferedInputStream)
        IoUtils.closeQuietly(inputStream)
    }
}

private fun showDownloadFailToast(activity: FragmentActivity) {
    showToast(activity, "保存失败")
}

/**
 * Only plain image hits and linked-image hits are handled; every other hit type is ignored. The
 * extra string is the image source, which is passed on as either a URL or encoded data.
 */
fun WebView.onImageLongClick(context: FragmentActivity) {
    val hitTestResult = hitTestResult
    when (hitTestResult.type) {
        WebView.HitTestResult.IMAGE_TYPE, WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE -> {
            val extra = hitTestResult.extra
            checkAndSaveImage(context, extra)
        }
    }
}

private fun saveBase64Image(activity: FragmentActivity, encodedImage: String?) {
    // Index 1 is the text between the first and second commas. For example,
    // "data:image/png;base64,AAAA" yields "AAAA". Input with fewer than two parts saves nothing
    // and shows no toast.
    val base64Str = encodedImage?.split(",")
    if (base64Str != null && base64Str.size >= 2) {
        val bitmap = base64Str[1].base64ToBitmap()
        // The file goes to the external storage root, not to the album path used for downloaded
        // images.
        val rootPath = Environment.getExternalStorageDirectory().path
        val isSaveSuccess = bitmap.saveBitmapToPath(activity, rootPath)
        activity.runOnUiThread {
            showSaveResultToast(isSaveSuccess, activity)
        }
    }
}

private fun showSaveResultToast(isSaveSuccess: Boolean, activity: FragmentActivity) {
    if (isSaveSuccess) {
        showToast(activity, activity.getString(com.kotlin.android.js.sdk.R.string.js_sdk_save_success))
    } else {
        showToast(activity, activity.getString(com.kotlin.android.js.sdk.R.string.js_sdk_save_fail))
    }
}

/**
 * Null or empty text shows nothing. The inflated layout's root must be a TextView, or the cast
 * throws.
 */
private fun showToast(context: Context, text: CharSequence?) {
    if (text.isNullOrEmpty()) return
    Toast(context.applicationContext).apply {
        view = (LayoutInflater.from(context.applicationContext).inflate(R.layout.view_toast, null) as TextView)
            .apply {
                ViewBackgroundBuilder.setRoundedBackgroundRes(this, R.color.color_000000, 6)
                setText(text)
            }
        duration = Toast.LENGTH_SHORT
    }.show()
}
