/*
 * Fetches the praise state of one object, identified by type and ID, straight from the repository
 * without extra handling.
 */
package com.kotlin.android.comment.component

import com.kotlin.android.api.ApiResult
import com.kotlin.android.app.data.entity.community.praisestate.PraiseState

/**
 * 查看点赞状态
 */
internal suspend fun DetailBaseViewModel.praiseStateRequest(objType: Long, objId: Long): ApiResult<PraiseState> {
    return mRepo.getPraiseState(objType, objId)
}
