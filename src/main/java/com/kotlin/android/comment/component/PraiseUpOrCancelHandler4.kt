/*
 * Ignores its argument and only sets needLogin on extendModel, so any message passed in is
 * dropped.
 */
package com.kotlin.android.comment.component

/**
 * 添加赞or取消赞 结果处理 business
 */
class PraiseUpOrCancelHandler4(
    private val model: DetailBaseViewModel,
) :
    (String?) -> Unit {
    override fun invoke(it: String?) {
        model.extendModel.emitUIState(needLogin = true)
    }

}
