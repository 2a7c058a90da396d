package com.kotlin.android.comment.component

import com.kotlin.android.api.ApiResult
import com.kotlin.android.app.data.entity.common.CommBizCodeResult

/**
 * DetailBaseViewModel.postCancelEssence 中的请求：取消精华。
 */
internal suspend fun postCancelEssenceResult(
    viewModel: DetailBaseViewModel,
    contentId: Long,
): ApiResult<CommBizCodeResult> = viewModel.mRepo.postCancelEssence(contentId)
