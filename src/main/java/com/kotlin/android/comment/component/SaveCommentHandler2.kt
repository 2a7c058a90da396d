/*
 * Forwards network-error text, which is never null here, to countModel's netError state.
 */
package com.kotlin.android.comment.component

class SaveCommentHandler2(
    private val model: DetailBaseViewModel,
) :
    (String) -> Unit {

    override fun invoke(it: String) {
        model.countModel.emitUIState(netError = it)
    }

}
