package com.kotlin.android.image.component

import com.kotlin.android.app.data.entity.image.PhotoInfo
import com.kotlin.android.image.component.photo.PhotoData
import com.kotlin.android.image.component.scope.PhotoUploadScope
import com.kotlin.android.mtime.ktx.ext.toast
import com.kotlin.android.mtime.ktx.getString
import java.util.ArrayList

internal const val RECENT_ALBUM_NAME = "最近项目"
internal const val CAMERA_ALBUM_NAME = "Camera"
/**
 * This is 10 * 1024 * 1024 bytes.
 */
internal const val MAX_FILE_SIZE = 10_485_760L // 10 MB

/**
 * 检查照片是否可以被选择
 *
 * 包含以下验证：
 * - 是否超过最大选择数量限制
 * - 文件大小是否超过限制
 * - 文件格式是否支持
 *
 * @param photo 要验证的照片对象
 * @param count 当前已选择的照片数量
 * @param maxCount 允许的最大选择数量
 * @param maxFileSize 最大文件大小（字节），默认 10MB
 * @param allowGif 是否允许选择 GIF 格式，默认不允许
 * @return Boolean 如果可以选择返回 true，否则返回 false
 */
fun checkPhotoSelectable(
    photo: PhotoInfo,
    count: Int,
    maxCount: Int,
    maxFileSize: Long = MAX_FILE_SIZE,
    allowGif: Boolean = false
): Boolean {
    // The checks run in order and only the first failure shows a toast. A full selection is
    // rejected before size or format are looked at.
    return when {
        // 超过最大选择数量
        count >= maxCount -> {
            // count is the number already selected. With maxCount 9, a tenth pick arrives with
            // count 9 and is refused.
            getString(R.string.select_photo_limit, maxCount).toast()
            false
        }

        // 文件大小超过限制
        photo.localSize > maxFileSize -> {
            // The limit is shown in whole megabytes through integer division. The default gives
            // 10, and a limit under 1 MB shows 0.
            getString(R.string.select_photo_size, maxFileSize / 1048576).toast()
            false
        }

        // GIF 格式处理
        allowGif -> {
            // Formats are matched as exact strings, so a value in different case is rejected.
            when (photo.imageFormat) {
                "jpg", "jpeg", "png", "gif" -> true
                else -> {
                    getString(R.string.select_photo_format_gif).toast()
                    false
                }
            }
        }

        // 其他格式处理
        else -> {
            when (photo.imageFormat) {
                "jpg", "jpeg", "png" -> true
                else -> {
                    getString(R.string.select_photo_format).toast()
                    false
                }
            }
        }
    }
}

/**
 * 格式化照片列表的总大小
 *
 * 将总字节数转换为易读的格式（B、K、M、G）
 *
 * @param list 照片列表
 * @return String 格式化后的大小字符串，如 "(5M)" 或 "(120K)"
 */
fun formatTotalSize(list: ArrayList<PhotoInfo>): String {
    var totalSize = 0L
    list.forEach {
        totalSize += it.localSize
    }
    // This uses decimal units and truncates, so 2_500_000 bytes gives "(2M)". The comparisons are
    // strict, so exactly 1_000_000 gives "(1000K)". An empty list gives an empty string.
    return when {
        totalSize > 1_000_000_000 -> "(${totalSize / 1_000_000_000}G)"
        totalSize > 1_000_000 -> "(${totalSize / 1_000_000}M)"
        totalSize > 1_000 -> "(${totalSize / 1_000}K)"
        totalSize == 0L -> ""
        else -> "(${totalSize}B)"
    }
}

/**
 * 切换照片选择状态
 *
 * 处理选择和取消选择的逻辑，包括验证和状态更新
 *
 * @param photo 要操作的照片对象
 * @param count 当前已选择的照片数量
 * @param maxCount 允许的最大选择数量
 * @param maxFileSize 最大文件大小（字节）
 * @param allowGif 是否允许 GIF 格式
 * @return Boolean 操作是否成功
 */
fun togglePhotoSelection(
    photo: PhotoInfo,
    count: Int,
    maxCount: Int,
    maxFileSize: Long = MAX_FILE_SIZE,
    allowGif: Boolean = false
): Boolean {
    // Deselecting always succeeds and skips every check. Selecting goes through
    // checkPhotoSelectable first.
    return if (photo.isCheck) {
        // 取消选择
        photo.isCheck = false
        PhotoData.instance.togglePhoto(photo)
        true
    } else {
        // 尝试选择，先进行验证
        if (checkPhotoSelectable(photo, count, maxCount, maxFileSize, allowGif)) {
            photo.isCheck = true
            PhotoData.instance.togglePhoto(photo)
            true
        } else {
            false
        }
    }
}

/**
 * 批量上传照片
 *
 * 上传选择的照片，支持加载状态、失败和成功回调
 *
 * @param photos 要上传的照片列表
 * @param loading 加载状态回调，参数为是否正在加载
 * @param error 上传失败回调，参数为上传失败的照片列表
 * @param success 上传成功回调，参数为上传成功的照片列表
 */
fun uploadPhotos(
    photos: ArrayList<PhotoInfo>,
    loading: ((Boolean) -> Unit)? = null,
    error: ((ArrayList<PhotoInfo>) -> Unit),
    success: ((ArrayList<PhotoInfo>) -> Unit)
) {
    PhotoUploadScope.instance.upload(photos, progressBar = loading, error = error, success = success)
}
