package com.kotlin.android.comment.component

class DeleteCommentStateOnFlag(private val model: DetailBaseViewModel) :
    () -> Unit {

    /**
     * An empty answer only sets isEmpty.
     */
    override fun invoke() {
        model.getTopModel().emitUIState(
            isEmpty = true,
        )
    }
}
