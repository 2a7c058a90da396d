/*
 * Forwards a failure message, which may be null, to countModel's error state.
 */
package com.kotlin.android.comment.component

class SaveCommentHandler1(
    private val model: DetailBaseViewModel,
) :
    (String?) -> Unit {

    override fun invoke(it: String?) {
        model.countModel.emitUIState(error = it)
    }

}
