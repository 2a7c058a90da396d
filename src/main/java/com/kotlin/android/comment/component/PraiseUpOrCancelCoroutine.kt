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
    private val extend: Any,
) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        // Loading is emitted before the request so the UI shows progress while the call suspends.
        model.extendModel.emitUIState(showLoading = true)

        val result =
            model.request {
                PraiseUpOrCancelRequest(
                    model,
                    isCancel = isCancel,
                    type = type,
                    contentId = contentId,
                    extend = extend
                )(p1)
            }

        // The built ApiResult has no timeout outcome, so PraiseUpOrCancelHandler1 is not reached
        // from here; only the success handler gets isCancel and extend.
        checkResult(
            result,
            error = PraiseUpOrCancelHandler2(model),
            netError = { PraiseUpOrCancelHandler3(model)(it.orEmpty()) },
            needLogin = { PraiseUpOrCancelHandler4(model)(null) },
            success = PraiseUpOrCancelHandler5(model, isCancel, extend)
        )

    }
}
