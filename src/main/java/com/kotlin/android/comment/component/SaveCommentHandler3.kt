/*
 * Turns a SaveCommentResult into countModel state: isBizSuccess on bizCode decides whether
 * commentId is emitted as success or bizMsg as an error.
 */
package com.kotlin.android.comment.component

import com.kotlin.android.app.data.entity.comment.SaveCommentResult
import bizcode.isBizSuccess

class SaveCommentHandler3(
    private val model: DetailBaseViewModel,
) :
    (SaveCommentResult) -> Unit {

    override fun invoke(it: SaveCommentResult) {
        if (isBizSuccess(it.bizCode)) {
            model.countModel.emitUIState(success = it.commentId)
        } else {
            // A null bizMsg becomes an empty error string through orEmpty.
            model.countModel.emitUIState(error = it.bizMsg.orEmpty())
        }
    }

}
