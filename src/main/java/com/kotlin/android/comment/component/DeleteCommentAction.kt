package com.kotlin.android.comment.component

import com.kotlin.android.api.base.checkResult

class DeleteCommentAction(
    private val model: DetailBaseViewModel,
    private val objType: Long,
    private val commentId: Long,
    private val extend: Any?
) {

    suspend fun run() {
        // Loading is emitted before the request so the UI shows progress first.
        model.getTopModel().emitUIState(
            loading = true,
        )
        // All four outcomes report to the top model; success carries the business-code result.
        model.runRequest { DeleteCommentRequest(model, objType, commentId, extend)() }
            .checkResult(
                onSuccess = DeleteCommentStateOnResult(
                    model = model,
                    extend = extend
                ),
                onErrorMsg = DeleteCommentStateOnErrorMsg(model),
                onToast = DeleteCommentStateOnToast(model),
                onFlag = DeleteCommentStateOnFlag(model),
            )
    }
}
