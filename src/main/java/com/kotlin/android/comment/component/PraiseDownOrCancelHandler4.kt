/*
 * Success callback for the praise-down request. It checks the business code in the returned
 * result, then emits on followModel either a success carrying isCancel and extend or an error.
 */
package com.kotlin.android.comment.component

import com.kotlin.android.app.data.entity.common.CommBizCodeResult
import com.kotlin.android.comment.component.bean.DetailBaseExtend

/**
 * 添加赞踩 or 取消赞踩 结果处理 success
 */
class PraiseDownOrCancelHandler4(
    private val model: DetailBaseViewModel,
    // 取消赞踩为 true，新增赞踩为 false
    private val isCancel: Boolean,
    private val extend: Any,
) :
    (DetailBaseExtend<Any>) -> Unit {
    override fun invoke(it: DetailBaseExtend<Any>) {
        // Throws ClassCastException if the wrapped result is not a CommBizCodeResult.
        val result = it.result as CommBizCodeResult
        if (result.isSuccess()){
            model.followModel.emitUIState(success = DetailBaseExtend(isCancel, extend))
        }else{
            model.followModel.emitUIState(error = "")
        }
    }

}
