package com.kotlin.android.publish.component.ui.editor

import com.kotlin.android.mtime.ktx.ext.progressdialog.showProgressDialog

/**
 * 处理选择图片时进度条显隐
 */
internal fun ChoosePhotoProgressHandler(
    activity: EditorActivity
): (Boolean) -> Unit = { isLoading ->
    activity.showProgressDialog(isLoading)
}
