package com.kotlin.android.ugc.detail.component.bean

import com.kotlin.android.app.data.ProguardRule

/**
 * 上传到相册的一张图片（已上传文件的 fileId）
 */
data class UploadImageInAlbum(
    var fileId: String = ""
) : ProguardRule
