/*
 * Activity helpers for screen brightness, lifecycle-guarded execution and image picking.
 * openImagePicker starts a chooser with request code 10002, and handleImagePickResult only acts on
 * that same code. It turns the returned Intent into a FileProvider Uri and then back into a path.
 */
package com.kotlin.android.ktx.ext.core

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File

/**
 * Activity中获取系统当前的屏幕亮度，取值范围在0.0f至1.0f之间，如果当前未曾设置过该值则返回-1
 */
fun Activity.getScreenBrightness(): Float {
    return window.attributes.screenBrightness
}

/**
 * 获取Intent数据对应的FileProvider Uri
 */
fun Activity.getFileProviderUri(intent: Intent?): Uri? {
    intent?.data?.let {
        val filePath = UriUtils.getFilePath(this, it)
        // The authority built below must match the one the app's FileProvider declares, or
        // getUriForFile throws.
        if (filePath != null) {
            return FileProvider.getUriForFile(
                this,
                "${this.application.packageName}.fileprovider",
                File(filePath)
            )
        }
    }

    return null
}

/**
 * 处理选图结果
 */
fun Activity.handleImagePickResult(
    requestCode: Int,
    resultCode: Int,
    data: Intent,
    complete: (path: String?) -> Unit
) {
    if (resultCode == Activity.RESULT_OK) {
        // This must stay equal to the request code that openImagePicker passes.
        if (requestCode == 10002) {
            getFileProviderUri(data).let {
                // complete receives null when the Intent yields no FileProvider Uri.
                val imgPath = if (it != null) {
                    UriUtils.getFilePath(this, it)
                } else {
                    null
                }

                complete(imgPath)
            }
        }
    }
}

/**
 * 设置屏幕亮度
 */
fun Activity.setScreenBrightness(brightness: Float) {
    val window = window
    val attributes = window.attributes
    attributes.screenBrightness = brightness
    // Writing the attributes back is what makes the window apply the new brightness; changing the
    // object alone does not.
    window.attributes = attributes
}

/**
 * 运行逻辑 - 如果未关闭
 */
fun runIfNotFinishing(activity: Activity?, method: () -> Unit) {
    activity ?: return

    // A destroyed or finishing activity is skipped, so method never runs on a closing screen.
    if (!activity.isFinishing && !activity.isDestroyed) {
        method()
    }
}

/**
 * 去选图
 */
fun Activity.openImagePicker(title: String = "本地图片") {
    val intent = Intent()
    intent.action = Intent.ACTION_OPEN_DOCUMENT
    intent.addCategory(Intent.CATEGORY_OPENABLE)
    // 所有图片类型
    intent.type = "image/*"
    val chooser = Intent.createChooser(intent, title)
    startActivityForResult(chooser, 10002)
}
