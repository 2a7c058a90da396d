/*
 * One page of the content-analysis list, holding its rows and the cursor for the next page.
 */
package com.kotlin.android.mine.bean

import com.kotlin.android.app.data.entity.mine.DataCenterBean
import com.kotlin.android.mine.binder.SingleAnalysisBinder
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder

/**
 * 分析页一页：每篇内容一行 [SingleAnalysisBinder]，[nextStamp] 为下一页游标
 */
data class AnalysisViewBean(
    var hasNext: Boolean = false,
    var nextStamp: String? = null,
    var list: List<MultiTypeBinder<*>> = emptyList()
) {
    companion object {
        /**
         * Every item on the page gets a SingleAnalysisBinder with the same type. A null items list
         * gives no rows, while hasNext and nextStamp are copied unchanged.
         */
        fun build(type: Long, bean: DataCenterBean.SingleAnalysisBean): AnalysisViewBean =
            AnalysisViewBean(bean.hasNext, bean.nextStamp, bean.items.orEmpty().map { SingleAnalysisBinder(type, it) })
    }
}
