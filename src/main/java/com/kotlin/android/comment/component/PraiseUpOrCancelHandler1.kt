/*
 * Treats the timeout outcome the same as success: it emits the requested isCancel and the caller's
 * extend on extendModel, without reading any server result.
 */
package com.kotlin.android.comment.component

import com.kotlin.android.comment.component.bean.DetailBaseExtend

/**
 * 添加赞or取消赞 结果处理 timeout
 */
class PraiseUpOrCancelHandler1(
    private val model: DetailBaseViewModel,
    // 取消赞为 true，新增赞为 false
    private val isCancel: Boolean,
    private val extend: Any,
) :
    () -> Unit {
    override fun invoke() {
        model.extendModel.emitUIState(
            success = DetailBaseExtend(
                isCancel,
                extend
            )
        )
    }

}
