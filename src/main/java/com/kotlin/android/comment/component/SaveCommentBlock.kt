/*
 * Saves a comment through mRepo, first uploading the attached photo when it is not already in
 * getPhotos(), and reports the outcome through countModel's UI state. Network calls run inside
 * withOnIO and each result is passed back inside withUI. getPhotos() is keyed by the local path,
 * so a photo uploaded once is reused by later saves with the same path. The outcome is a commentId
 * on success, the server's bizMsg on a business failure, or a network error.
 */
package com.kotlin.android.comment.component

import android.text.TextUtils
import bizcode.isBizSuccess
import com.kotlin.android.api.ApiResult
import com.kotlin.android.api.base.checkResult
import com.kotlin.android.mtime.ktx.getString

/**
 * 描述：保存评论，带图片且图片未上传时先上传图片再保存
 */
internal suspend fun DetailBaseViewModel.saveCommentBlock(
    path: String,
    type: Long,
    contentId: Long,
    optId: Long,
    content: String
) {
    countModel.emitUIState(true)
    withOnIO {
        // An empty path, or a path whose upload is already stored, saves directly without
        // uploading.
        if (TextUtils.isEmpty(path) || getPhotos()[path] != null) {
            val result = mRepo.saveComment(type, contentId, optId, getPhotos()[path], content)
            withUI {
                checkResult(
                    result,
                    error = {
                        countModel.emitUIState(error = it)
                    },
                    netError = {
                        countModel.emitUIState(netError = it)
                    },
                    success = {
                        isBizSuccess(it.bizCode).let { success ->
                            if (success) {
                                countModel.emitUIState(success = it.commentId)
                            } else {
                                // A call that returns but fails the business-code check is shown
                                // as an error, with an empty message when bizMsg is null.
                                countModel.emitUIState(error = it.bizMsg ?: "")
                            }
                        }
                    }
                )
            }
        } else {
            val uploadResult = mRepo.uploadPhoto(path)
            if (uploadResult is ApiResult.Success) {
                // A null or false success flag is treated the same as a failed upload call.
                if (uploadResult.data.success == true) {
                    // Storing the upload under its path lets a retry after a failed save skip
                    // uploading again.
                    getPhotos()[path] = uploadResult.data
                    val result = mRepo.saveComment(type, contentId, optId, getPhotos()[path], content)
                    withUI {
                        checkResult(
                            result,
                            error = {
                                countModel.emitUIState(error = it)
                            },
                            netError = {
                                countModel.emitUIState(netError = it)
                            },
                            success = {
                                if (isBizSuccess(it.bizCode)) {
                                    countModel.emitUIState(success = it.commentId)
                                } else {
                                    countModel.emitUIState(error = it.bizMsg ?: "")
                                }
                            }
                        )
                    }
                } else {
                    withUI {
                        countModel.emitUIState(netError = getString(R.string.error_normal_tv))
                    }
                }
            } else {
                // Both upload failure cases emit the same generic message, so the UI cannot tell
                // them apart.
                withUI {
                    countModel.emitUIState(netError = getString(R.string.error_normal_tv))
                }
            }
        }
    }
}
