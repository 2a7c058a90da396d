package com.kotlin.android.comment.component

/**
 * Shows the network-failure text on the top model's UI state.
 */
class DeleteCommentStateOnToast(private val model: DetailBaseViewModel) :
    (String?) -> Unit {

    override fun invoke(it: String?) {
        model.getTopModel().emitUIState(
            netError = it,
        )
    }
}
