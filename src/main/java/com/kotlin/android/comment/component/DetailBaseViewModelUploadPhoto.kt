package com.kotlin.android.comment.component

import com.kotlin.android.api.ApiResult
import com.kotlin.android.app.data.entity.image.PhotoInfo
import com.kotlin.android.image.component.photo.toUploadPath

/**
 * 上传图片
 * @param path 图片路径
 */
internal suspend fun DetailBaseViewModel<*, *>.uploadPhotoResult(path: String):ApiResult<PhotoInfo> {
    val file = path.toUploadPath()
    // Every upload from this helper sends articleType 14, and the ApiResult goes back to the
    // caller unchecked.
    return getRepo().uploadImage(
        articleType = 14L,
        path = file
    )
}
