package com.kotlin.android.comment.component

import android.text.TextUtils
import bizcode.BizCodes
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
        // An empty path means no image, and an entry in photos means the image was already
        // uploaded, so the upload is skipped and saving goes ahead directly.
        if (TextUtils.isEmpty(path) || photos[path] != null) {
            val result = repo.saveComment(type, contentId, optId, photos[path], content)
            withOnUI {
                checkResult(
                    result,
                    onError = {
                        countModel.emitUIState(bizMsg = it)
                    },
                    onNotSuccess = {
                        countModel.emitUIState(failMsg = it)
                    },
                    onSuccess = {
                        BizCodes.isSuccess(it.bizCode).let { success ->
                            if (success) {
                                countModel.emitUIState(saveSuccess = it.commentId)
                            } else {
                                // A non-success bizCode still arrives through onSuccess, so its
                                // message is shown here, or an empty string when bizMsg is null.
                                countModel.emitUIState(bizMsg = it.bizMsg ?: "")
                            }
                        }
                    }
                )
            }
        } else {
            val uploadResult = repo.uploadImage(14, path)
            if (uploadResult is ApiResult.Success) {
                if (uploadResult.data.success == true) {
                    // The upload result is stored before saving, so a retry after a failed save
                    // reuses it instead of uploading the same path again.
                    photos[path] = uploadResult.data
                    val result = repo.saveComment(type, contentId, optId, photos[path], content)
                    withOnUI {
                        checkResult(
                            result,
                            onError = {
                                countModel.emitUIState(bizMsg = it)
                            },
                            onNotSuccess = {
                                countModel.emitUIState(failMsg = it)
                            },
                            onSuccess = {
                                countModel.emitUIState(saveSuccess = it.commentId)
                            }
                        )
                    }
                } else {
                    withOnUI {
                        countModel.emitUIState(failMsg = getString(R.string.error_normal_tv))
                    }
                }
            } else {
                // Whether the upload request failed or its success flag was not true, the same
                // generic error text is shown.
                withOnUI {
                    countModel.emitUIState(failMsg = getString(R.string.error_normal_tv))
                }
            }
        }
    }
}
