/*
 * Takes a photo with the system camera into a MediaStore entry created beforehand and reports its
 * file path. openCamera inserts the entry, remembers its uri in pendingPhotoUri, and starts the
 * camera from an attached PhotoAlbumFragment or, failing that, from the activity.
 * handleCameraResult takes the pending uri, deletes the entry on cancel, and on success resolves
 * the path and calls back.
 */
package com.kotlin.android.image.component.camera

import android.app.Activity
import android.content.ContentValues
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.kotlin.android.image.component.ui.PhotoAlbumFragment
import com.kotlin.android.ktx.ext.core.UriUtils

/**
 * description:拍照：照片先登记到媒体库，相机写入该 uri
 */

const val REQUEST_CODE_CAMERA = 0x3A0

/** 正在拍摄的照片 uri */
private var pendingPhotoUri: Uri? = null

/**
 * 打开相机拍照；相册弹窗显示时由它接收拍照结果
 */
fun FragmentActivity.openCamera() {
    // If the insert returns null, the camera is not opened and no uri is remembered.
    val uri = contentResolver.insert(
        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
        ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, "IMG_${System.currentTimeMillis()}.jpg")
            put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
        }
    ) ?: return
    pendingPhotoUri = uri
    val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, uri)
    // Starting the camera from the fragment makes the fragment's onActivityResult receive the
    // result.
    val fragment = supportFragmentManager.fragments.firstOrNull { it is PhotoAlbumFragment }
    if (fragment != null) {
        fragment.startActivityForResult(intent, REQUEST_CODE_CAMERA)
    } else {
        startActivityForResult(intent, REQUEST_CODE_CAMERA)
    }
}

/**
 * 处理拍照结果：拍照成功时回调照片路径和媒体库 uri
 */
fun Fragment.handleCameraResult(
    requestCode: Int,
    resultCode: Int,
    data: Intent?,
    completed: (path: String, uri: Uri) -> Unit
) {
    if (requestCode != REQUEST_CODE_CAMERA) return
    // The uri is cleared first, so a second result with this request code does nothing.
    val uri = pendingPhotoUri ?: return
    pendingPhotoUri = null
    if (resultCode != Activity.RESULT_OK) {
        // 取消拍照，删除预先登记的空记录
        context?.contentResolver?.delete(uri, null, null)
        return
    }
    // If there is no context or the path cannot be resolved, completed is not called.
    val path = context?.let { UriUtils.getRealPath(it, uri) } ?: return
    completed.invoke(path, uri)
}
