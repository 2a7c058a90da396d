package com.kotlin.android.comment.component

import com.kotlin.android.api.base.checkResult
import kotlinx.coroutines.CoroutineScope

/**
 * 添加赞or取消赞 操作
 */
class PraiseUpOrCancelCoroutine(
    private val model: DetailBaseViewModel,
    // 取消赞为 true，新增赞为 false
    private val isCancel: Boolean,
    private val type: Long,
    private val contentId: Long,
    private val extend: Any?,
) :
    suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        // Loading is emitted before the request so the UI shows progress while the call suspends.
        model.extendModel.emitUIState(showLoading = true)

        val result =
            model.request(
                PraiseUpOrCancelRequest(
                    model,
                    isCancel = isCancel,
                    type = type,
                    contentId = contentId,
                    extend = extend
                )
            )

        // Timeout and success handlers both get isCancel and extend, so either can tell the
        // observer which action finished.
        checkResult(
            result,
            timeout = PraiseUpOrCancelHandler1(model, isCancel, extend),
            error = PraiseUpOrCancelHandler2(model),
            no = PraiseUpOrCancelHandler3(model),
            business = PraiseUpOrCancelHandler4(model),
            success = PraiseUpOrCancelHandler5(model, isCancel, extend)
        )

    }
}
