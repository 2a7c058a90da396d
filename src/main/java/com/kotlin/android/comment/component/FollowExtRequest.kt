/*
 * Sends a follow or unfollow request for a user through the view model's repository and hands back
 * its result.
 */
package com.kotlin.android.comment.component

import com.kotlin.android.api.ApiResult
import com.kotlin.android.comment.component.bean.DetailBaseExtend

/**
 * 关注/取消关注（关注传 1，取消关注传 2）
 */
internal suspend fun DetailBaseViewModel.followExtRequest(
    isFollow: Boolean,
    userId: Long,
    ext: Any
): ApiResult<DetailBaseExtend<Any>> {
    val type = if (isFollow) 1L else 2L
    // The Boolean flag goes to the repository as is, and its result is returned unchanged.
    return mRepo.followExt(isFollow, userId, ext)
}
