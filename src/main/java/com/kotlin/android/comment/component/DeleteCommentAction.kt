/*
 * Deletes a comment in two steps: it first shows loading on the top model, then runs
 * DeleteCommentRequest through model.runRequest and passes the outcome to checkResult with four
 * handler objects.
 */
package com.kotlin.android.comment.component

import com.kotlin.android.api.base.checkResult

class DeleteCommentAction(
    private val model: DetailBaseViewModel,
    private val objType: Long,
    private val commentId: Long,
    private val extend: Any
) {

    suspend fun run() {
        model.getTopModel().emitUIState(
            showLoading = true,
        )
        // Each handler sets a different field of the top model's UI state: success for the result,
        // error for the message, netError for the toast, isEmpty for the flag.
        model.runRequest { DeleteCommentRequest(model, objType, commentId, extend)() }
            .checkResult(
                action4 = DeleteCommentStateOnResult(
                    model = model,
                    extend = extend
                ),
                action1 = DeleteCommentStateOnErrorMsg(model),
                action2 = DeleteCommentStateOnToast(model),
                action3 = DeleteCommentStateOnFlag(model),
            )
    }
}
