package com.kotlin.android.publish.component.ui.editor

import com.kotlin.android.app.data.entity.image.PhotoInfo
import java.util.ArrayList

/**
 * 处理选择图片上传成功
 */
internal fun ChoosePhotoSuccessHandler(
    activity: EditorActivity
): (ArrayList<PhotoInfo>) -> Unit = { uploadedPhotoList ->
    activity.addUploadedPhotos(uploadedPhotoList)
}
