package com.kotlin.android.comment.component

import com.kotlin.android.api.ApiResult
import com.kotlin.android.app.data.entity.common.CommonResult
import com.kotlin.android.app.data.entity.common.CommonResultExtend

/**
 * 加入圈子
 */
internal suspend fun DetailBaseViewModel.joinGroupResultRequest(
    groupId: Long,
    extend: Any?
): ApiResult<CommonResultExtend<CommonResult, Any>> {
    // Returns the raw result; joinGroupRequest wraps this call with loading and UI-state handling.
    return repo.joinGroup(groupId, extend)
}
