package com.kotlin.android.app.data.entity.community.record

import com.kotlin.android.app.data.ProguardRule

/**
 * 稿件图片：[imageId] 上传后的文件ID
 */
data class Image(
    var imageId: String? = null,
    var imageUrl: String? = null,
    var imageFormat: String? = null,
    var imageDesc: String? = null,
    var isSelected: Boolean = false
) : ProguardRule
