/*
 * Passes a failure message, which may be null, straight through to extendModel's error state.
 */
package com.kotlin.android.comment.component

/**
 * 添加赞or取消赞 结果处理 error
 */
class PraiseUpOrCancelHandler2(
    private val model: DetailBaseViewModel,
) :
    (String?) -> Unit {
    override fun invoke(it: String?) {
        model.extendModel.emitUIState(error = it)
    }

}
