package com.kotlin.android.comment.component

class DeleteCommentStateOnFlag(private val model: DetailBaseViewModel) :
    (String?) -> Unit {

    /**
     * The flag text is ignored; any flag only sets showDelete.
     */
    override fun invoke(it: String?) {
        model.getTopModel().emitUIState(
            showDelete = true,
        )
    }
}
