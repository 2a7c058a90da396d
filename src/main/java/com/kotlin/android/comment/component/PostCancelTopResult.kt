package com.kotlin.android.comment.component

import com.kotlin.android.api.ApiResult
import com.kotlin.android.app.data.entity.common.CommBizCodeResult

/**
 * DetailBaseViewModel.postCancelTop 中的请求：取消置顶。
 */
internal suspend fun postCancelTopResult(
    viewModel: DetailBaseViewModel,
    contentId: Long,
): ApiResult<CommBizCodeResult> = viewModel.mRepo.postCancelTop(contentId)
