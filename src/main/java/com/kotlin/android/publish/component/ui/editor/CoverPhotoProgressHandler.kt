package com.kotlin.android.publish.component.ui.editor

import com.kotlin.android.mtime.ktx.ext.progressdialog.showProgressDialog

/**
 * 处理添加封面图片时进度条显隐
 */
internal fun CoverPhotoProgressHandler(
    activity: EditorActivity
): (Boolean) -> Unit = { isLoading ->
    activity.showProgressDialog(isLoading)
}
