/*
 * Uploads an image by path through the repository and returns its ApiResult without unwrapping it.
 */
package com.kotlin.android.comment.component

import com.kotlin.android.api.ApiResult
import com.kotlin.android.app.data.entity.image.PhotoInfo

/**
 * 上传图片
 * @param path 图片路径
 */
internal suspend fun DetailBaseViewModel.uploadPhotoResult(path: String):ApiResult<PhotoInfo> {
    return mRepo.uploadPhoto(path)
}
