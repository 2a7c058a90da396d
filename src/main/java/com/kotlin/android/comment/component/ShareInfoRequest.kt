/*
 * Fetches share info for a type and related IDs from the repository, with no extend payload, and
 * returns the result unchanged.
 */
package com.kotlin.android.comment.component

import com.kotlin.android.api.ApiResult
import com.kotlin.android.app.data.entity.common.CommonShare

/**
 * 获取分享信息
 */
internal suspend fun DetailBaseViewModel.shareInfoRequest(type: Long, relateId: Long, secondRelateId: Long): ApiResult<CommonShare> {
    return mRepo.getShareInfo(type, relateId, secondRelateId)
}
