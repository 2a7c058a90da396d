/*
 * Success callback for the praise-up request. It checks the business code in the returned result,
 * then emits on extendModel either a success carrying isCancel and extend or an error.
 */
package com.kotlin.android.comment.component

import com.kotlin.android.app.data.entity.common.CommBizCodeResult
import com.kotlin.android.comment.component.bean.DetailBaseExtend

/**
 * 添加赞or取消赞 结果处理 success
 */
class PraiseUpOrCancelHandler5(
    private val model: DetailBaseViewModel,
    // 取消赞为 true，新增赞为 false
    private val isCancel: Boolean,
    private val extend: Any,
) :
    (DetailBaseExtend<Any>) -> Unit {
    override fun invoke(it: DetailBaseExtend<Any>) {
        // Throws ClassCastException if the wrapped result is not a CommBizCodeResult.
        val result = it.result as CommBizCodeResult
        if (result.isSuccess()){
            model.extendModel.emitUIState(
                success = DetailBaseExtend(
                    isCancel,
                    extend
                )
            )
        }else{
            // A business failure emits an error with empty text rather than a server message.
            model.extendModel.emitUIState(error = "")
        }
    }

}
