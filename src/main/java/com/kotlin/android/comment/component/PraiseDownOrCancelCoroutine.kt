/*
 * Runs one praiseDownOrCancel call and reports it on followModel. It first shows loading, then
 * runs PraiseDownOrCancelRequest inside model.request, then hands the result to checkResult with
 * one callback for each outcome.
 */
package com.kotlin.android.comment.component

import com.kotlin.android.api.base.checkResult
import kotlinx.coroutines.CoroutineScope

/**
 * 添加赞踩 or 取消赞踩 操作
 */
class PraiseDownOrCancelCoroutine(
    private val model: DetailBaseViewModel,
    // 取消赞踩为 true，新增赞踩为 false
    private val isCancel: Boolean,
    private val type: Long,
    private val contentId: Long,
    private val extend: Any,
) :
    suspend (CoroutineScope) -> Unit {
    /**
     * Loading is emitted before the suspending request, so observers see it for the whole time the
     * call is running.
     */
    override suspend fun invoke(p1: CoroutineScope) {
        // loading
        model.followModel.emitUIState(showLoading = true)

        val result =
            model.request {
                PraiseDownOrCancelRequest(
                    model,
                    isCancel = isCancel,
                    type = type,
                    contentId = contentId,
                    extend = extend
                )(p1)
            }

        // All four outcomes here are emitted on followModel, not on extendModel as in the
        // praise-up path.
        checkResult(
            result,
            error = { model.followModel.emitUIState(error = it) },
            netError = { model.followModel.emitUIState(netError = it) },
            needLogin = { model.followModel.emitUIState(needLogin = true) },
            success = PraiseDownOrCancelHandler4(model, isCancel, extend),
        )

    }
}
