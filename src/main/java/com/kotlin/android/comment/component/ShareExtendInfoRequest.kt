/*
 * Fetches share info together with an extra payload from the repository; all four arguments pass
 * through unchanged, and the result comes back as is.
 */
package com.kotlin.android.comment.component

import com.kotlin.android.api.ApiResult
import com.kotlin.android.app.data.entity.common.ShareResultExtend

/**
 * 获取分享扩展信息
 */
internal suspend fun DetailBaseViewModel.shareExtendInfoRequest(
    type: Long,
    relateId: Long,
    secondRelateId: Long,
    extend: Any
): ApiResult<ShareResultExtend<Any>> {
    return mRepo.getShareExtendInfo(type, relateId, secondRelateId, extend)
}
