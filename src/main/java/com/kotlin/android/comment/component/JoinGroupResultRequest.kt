/*
 * Returns the repository's join-group result without emitting any UI state; joinGroupRequest wraps
 * it with loading and result handling.
 */
package com.kotlin.android.comment.component

import com.kotlin.android.api.ApiResult
import com.kotlin.android.comment.component.bean.DetailBaseExtend

/**
 * 加入圈子
 */
internal suspend fun DetailBaseViewModel.joinGroupResultRequest(
    groupId: Long,
    extend: Any
): ApiResult<DetailBaseExtend<Any>> {
    return mRepo.joinGroup(groupId, extend)
}
