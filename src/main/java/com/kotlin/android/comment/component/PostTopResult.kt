package com.kotlin.android.comment.component

import com.kotlin.android.api.ApiResult
import com.kotlin.android.app.data.entity.common.CommBizCodeResult

/**
 * DetailBaseViewModel.postTop 中的请求：置顶。
 */
internal suspend fun postTopResult(
    viewModel: DetailBaseViewModel,
    contentId: Long,
): ApiResult<CommBizCodeResult> = viewModel.mRepo.postTop(contentId)
