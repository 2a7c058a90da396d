/*
 * Forwards network-error text to extendModel; it takes a non-null String, so callers must convert
 * null first.
 */
package com.kotlin.android.comment.component

/**
 * 添加赞or取消赞 结果处理 no
 */
class PraiseUpOrCancelHandler3(
    private val model: DetailBaseViewModel,
) :
    (String) -> Unit {
    override fun invoke(it: String) {
        model.extendModel.emitUIState(netError = it)
    }

}
