/*
 * Checks whether a photo can be taken (storage mounted, camera present) and builds time-based file
 * names. The camera check and the default prefix depend on KtxRegistry having been initialised.
 */
package com.kotlin.android.ktx.ext.file

import android.content.pm.PackageManager
import android.os.Environment
import com.kotlin.android.ktx.KtxRegistry
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 拍照前的条件检查与文件命名
 */
object CameraSupport {

    /**
     * 外部存储已挂载，可写公共目录
     */
    fun isWriteStorageAvailable(): Boolean =
        Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED

    /**
     * 设备带有相机
     */
    fun isCameraAvailable(): Boolean =
        KtxRegistry.getContext()?.packageManager?.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY) ?: false

    /**
     * 以时间命名，如 IMG_20240101_120000（不含后缀）
     * @param prefix 文件名前缀，为空时取 KtxConfig.catchFilePrefix
     */
    fun fileName(prefix: String? = null): String {
        // Locale.US keeps the digits ASCII whatever the device locale.
        val time = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date())
        // Only a null prefix falls back to the configured one; an empty string is used as given.
        // The configured prefix is empty until KtxRegistry.init sets a config.
        return "${prefix ?: KtxRegistry.config().catchFilePrefix}$time"
    }
}
