/*
 * An ActivityResultContract that asks the system camera to save a photo to a caller-supplied Uri
 * and reports only whether the shot succeeded.
 */
package com.kotlin.android.ktx.ext.file

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import androidx.activity.result.contract.ActivityResultContract

/**
 * 调用系统相机拍照，照片写入输入的 [Uri]；结果为是否拍摄成功
 */
class TakePictureContract : ActivityResultContract<Uri?, Boolean>() {

    /**
     * The grant flags let the camera app write to, and read, a content Uri such as one from
     * UriUtils.getUriForFile.
     */
    override fun createIntent(context: Context, input: Uri?): Intent {
        return Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            .putExtra(MediaStore.EXTRA_OUTPUT, input)
            .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Boolean {
        // The returned intent is ignored because the photo is written to the input Uri.
        return resultCode == Activity.RESULT_OK
    }
}
