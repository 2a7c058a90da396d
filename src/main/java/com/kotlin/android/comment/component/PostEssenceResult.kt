package com.kotlin.android.comment.component

import com.kotlin.android.api.ApiResult
import com.kotlin.android.app.data.entity.common.CommBizCodeResult

/**
 * DetailBaseViewModel.postEssence 中的请求：设为精华。
 */
internal suspend fun postEssenceResult(
    viewModel: DetailBaseViewModel,
    contentId: Long,
): ApiResult<CommBizCodeResult> = viewModel.mRepo.postEssence(contentId)
