/*
 * Long-pressing an image in the WebView saves that image to storage. onImageLongClick filters the
 * hit type and hands the hit's extra string to checkStoragePermission, which shows a permission
 * dialog and requests read-image and write-storage access. On success a background thread either
 * downloads a valid URL and decodes it (saveBitmapFromNet, then save2Album writes a JPEG and
 * triggers a media scan) or base64-decodes the text after a comma (saveImage). Work runs off the
 * main thread, so every toast is posted back with runOnUiThread.
 */
package com.kotlin.android.qb.ext

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import com.kotlin.android.ktx.ext.core.decodeBase64Bitmap
import com.kotlin.android.ktx.ext.core.save
import com.kotlin.android.ktx.ext.getFileName
import com.kotlin.android.ktx.ext.permission.permissions
import com.kotlin.android.ktx.ext.permission.readImagePermission
import com.kotlin.android.ktx.utils.LogUtils
import com.kotlin.android.mtime.ktx.AppPath
import com.kotlin.android.mtime.ktx.R
import com.kotlin.android.mtime.ktx.ext.TextViewExtensions
import com.kotlin.android.widget.dialog.permission.PermissionType
import com.kotlin.android.widget.dialog.permission.showPermissionDialog
import com.tencent.smtt.sdk.URLUtil
import com.tencent.smtt.sdk.WebView
import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import kotlin.concurrent.thread
import utils.CloseUtils

/**
 * 图片保存
 *
 */

/**
 * 权限验证
 */
private fun FragmentActivity.checkStoragePermission(extra: String?) {
    // The dialog and the permission request are posted to the UI thread, so the caller may be on
    // any thread.
    runOnUiThread {
        PermissionType.PHOTO.showPermissionDialog {
            permissions(
                readImagePermission(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) {
                success {
                    // Download, decode and file writes run on a new thread to keep blocking I/O
                    // off the main thread.
                    thread {
                        // A null or empty extra ends silently, with no toast.
                        if (!extra.isNullOrEmpty()) {
                            // Any string that is not a valid URL is treated as base64 image data.
                            if (URLUtil.isValidUrl(extra)) {
                                saveBitmapFromNet(extra)
                            } else {
                                saveImage(extra)
                            }
                        }
                    }
                }
                // Denied permissions give only the save-failed toast.
                fail {
                    getString(com.kotlin.android.js.sdk.R.string.js_sdk_save_fail)
                        .showToast(this@checkStoragePermission)
                }
            }
        }
    }
}

/**
 * 储存相片
 */
private fun FragmentActivity.save2Album(
    bitmap: Bitmap,
    url: String?
) {
    val dir = File(AppPath.getImageDir())
    if (!dir.exists()) {
        dir.mkdirs()
    }
    var out: FileOutputStream? = null
    try {
        // The file name is the millisecond clock plus the given name, so 1700000000000 and "a.jpg"
        // give "1700000000000a.jpg".
        val filename = System.currentTimeMillis().toString() + url
        val file = File(dir, filename)
        out = FileOutputStream(file)
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
        out.flush()
        out.close()
        runOnUiThread {
            // The media-scanner broadcast lets gallery apps list the new file.
            sendBroadcast(
                Intent(
                    Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                    Uri.fromFile(file)
                )
            )
            "保存成功".showToast(this)
        }
    } catch (e: IOException) {
        runOnUiThread {
            "保存失败".showToast(this)
        }
        LogUtils.e("save2Album " + e.toString())
    } finally {
        // This runs on both paths; after the explicit close above it has nothing left to release.
        CloseUtils.closeQuietly(out)
    }
}

/**
 * 图片从网络上保存
 */
private fun FragmentActivity.saveBitmapFromNet(url: String?) {
    var bis: BufferedInputStream? = null
    var inputStream: InputStream? = null
    try {
        val mUrl = URL(url)
        val conn = mUrl.openConnection() as HttpURLConnection
        val length = conn.contentLength
        conn.connect()
        inputStream = conn.inputStream
        // contentLength is -1 when the server sends no length
        bis = if (length > 0) BufferedInputStream(inputStream, length) else BufferedInputStream(inputStream)
        val bitmap = BitmapFactory.decodeStream(bis)
        bis.close()
        inputStream.close()
        // decodeStream returns null for undecodable data; then nothing is saved and no message is
        // shown.
        if (bitmap != null) {
            save2Album(bitmap, getFileName(url))
        }
    } catch (e: Exception) {
        runOnUiThread {
            "保存失败".showToast(this)
        }
        LogUtils.e("url2bitmap " + e.toString())
    } finally {
        // These second closes cover the path where connecting or decoding throws before the
        // explicit closes run.
        CloseUtils.closeQuietly(bis)
        CloseUtils.closeQuietly(inputStream)
    }
}

/**
 *  保存相片
 */
fun WebView.onImageLongClick(context: FragmentActivity) {
    val result = hitTestResult
    val type = result.type
    // Only hit types 5 (image) and 8 (linked image) start a save; any other long press does nothing.
    if (type == 5 || type == 8) {
        context.checkStoragePermission(result.extra)
    }
}

/**
 * ================================================通过base64保存============================================================
 */
private fun FragmentActivity.saveImage(url: String?) {
    if (url != null) {
        // Only the part after the first comma is decoded, as with "data:image/png;base64,AAAA"
        // giving "AAAA". Input without a comma ends with no toast.
        val temp = url.split(",")
        if (temp.size >= 2) {
            val saveResult = (temp[1])
                .decodeBase64Bitmap()
                .save("png")
            runOnUiThread {
                if (saveResult) {
                    getString(com.kotlin.android.js.sdk.R.string.js_sdk_save_success).showToast(this)
                } else {
                    getString(com.kotlin.android.js.sdk.R.string.js_sdk_save_fail).showToast(this)
                }
            }
        }
    }
}

/**
 * 以自定义样式弹出短时提示，文字为空时不弹
 */
private fun CharSequence?.showToast(context: Context?) {
    // Returns without showing anything when the text is empty or no context is given.
    if (isNullOrEmpty() || context == null) {
        return
    }
    // The toast is built with the application context rather than the activity.
    val toast = Toast(context.applicationContext)
    val view = LayoutInflater.from(context.applicationContext)
        .inflate(R.layout.view_toast, null) as TextView
    TextViewExtensions.setShapeBackground(view, R.color.color_000000, 6)
    view.text = this
    toast.view = view
    toast.duration = Toast.LENGTH_SHORT
    toast.show()
}
