/*
 * Turns the repository's delete reply into a success state on the top model by pairing the reply's
 * success flag with the caller's extend value.
 */
package com.kotlin.android.comment.component

import com.kotlin.android.app.data.entity.common.CommBizCodeResult
import com.kotlin.android.comment.component.bean.DetailBaseExtend

class DeleteCommentStateOnResult(
    private val model: DetailBaseViewModel,
    private val extend: Any
) : (DetailBaseExtend<Any>) -> Unit {

    override fun invoke(it: DetailBaseExtend<Any>) {
        // The result must be a CommBizCodeResult, or the cast throws.
        model.getTopModel().emitUIState(
            success = DetailBaseExtend((it.result as CommBizCodeResult).isSuccess(), extend)
        )
    }
}
