/*
 * Checks whether runtime permissions are granted and picks media or storage permission names by
 * API level, switching from the external storage permissions to the READ_MEDIA ones at API 33.
 * PermissionAction bundles the cancel and retry callbacks used after a refused request.
 */
package com.kotlin.android.ktx.ext.permission

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat

/**
 * 权限检查，以及按系统版本取相册/存储相关的权限名
 */
object PermissionChecker {

    /**
     * [context] 为空或任一权限未授予时返回 false
     */
    fun hasPermissions(context: Context?, vararg permissions: String): Boolean {
        context ?: return false
        // all is true for an empty list, so calling with a context and no permission names returns
        // true.
        return permissions.all {
            ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
        }
    }

    /**
     * 读图片的权限：Android 13 起为 READ_MEDIA_IMAGES
     */
    fun imagePermission(): String =
        if (Build.VERSION.SDK_INT >= 33) Manifest.permission.READ_MEDIA_IMAGES else Manifest.permission.READ_EXTERNAL_STORAGE

    /**
     * 读视频的权限：Android 13 起为 READ_MEDIA_VIDEO
     */
    fun videoPermission(): String =
        if (Build.VERSION.SDK_INT >= 33) Manifest.permission.READ_MEDIA_VIDEO else Manifest.permission.READ_EXTERNAL_STORAGE

    /**
     * Returns the same permission as imagePermission.
     */
    fun storagePermission(): String = imagePermission()

    /**
     * 写公共目录所需的权限：Android 13 起只需读图片，之前为读写外部存储
     */
    fun storagePermissions(): Array<String> =
        if (Build.VERSION.SDK_INT >= 33) {
            // From API 33 the write permission is not included, only READ_MEDIA_IMAGES.
            arrayOf(Manifest.permission.READ_MEDIA_IMAGES)
        } else {
            arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }

    /**
     * Returns the same array as storagePermissions.
     */
    fun photoPermissions(): Array<String> = storagePermissions()
}

/**
 * 权限申请被拒后的处理：[cancel] 放弃，[retry] 再次申请
 */
class PermissionAction(
    val cancel: () -> Unit,
    val retry: () -> Unit
)

/**
 * Another name for PermissionAction.
 */
typealias RequestHandler = PermissionAction
