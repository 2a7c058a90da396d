/*
 * Wraps model.mRepo.praiseUpOrCancel as the suspend function that PraiseUpOrCancelCoroutine runs
 * inside model.request.
 */
package com.kotlin.android.comment.component

import com.kotlin.android.api.ApiResult
import com.kotlin.android.comment.component.bean.DetailBaseExtend
import kotlinx.coroutines.CoroutineScope

class PraiseUpOrCancelRequest(
    private val model: DetailBaseViewModel,
    private val isCancel: Boolean,
    private val type: Long,
    private val contentId: Long,
    private val extend: Any,
) :
    suspend (CoroutineScope) -> ApiResult<DetailBaseExtend<Any>> {

    /**
     * The scope argument is unused, and the repository's ApiResult is returned as is, so
     * PraiseUpOrCancelHandler5 receives exactly what praiseUpOrCancel produced.
     */
    override suspend fun invoke(p1: CoroutineScope): ApiResult<DetailBaseExtend<Any>> =
        model.mRepo.praiseUpOrCancel(
            isCancel, type = type, contentId = contentId, extend = extend
        )

}
