/*
 * Passes an error message, which may be null, into the top model's error UI state.
 */
package com.kotlin.android.comment.component

class DeleteCommentStateOnErrorMsg(private val model: DetailBaseViewModel) :
    (String?) -> Unit {

    override fun invoke(it: String?) {
        model.getTopModel().emitUIState(
            error = it,
        )
    }
}
