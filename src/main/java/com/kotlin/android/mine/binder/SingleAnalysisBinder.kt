/*
 * Represents one row of the single-content analysis list in a multi-type adapter. It pairs a type
 * value with one analysis item, and names the layout and the binding variable that receives the
 * binder.
 */
package com.kotlin.android.mine.binder

import com.kotlin.android.app.data.entity.mine.DataCenterBean
import com.kotlin.android.mine.BR
import com.kotlin.android.mine.R
import com.kotlin.android.mine.databinding.MineItemAnalysisBinding
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder

/**
 * 单篇内容分析行：阅读、收藏、评论、点赞数（布局绑定读 [item]）
 */
class SingleAnalysisBinder(
    val type: Long,
    val item: DataCenterBean.SingleAnalysisBean.Item
) : MultiTypeBinder<MineItemAnalysisBinding>() {

    override val variableId: Int = BR.analysisData

    override fun isContentSame(other: MultiTypeBinder<*>): Boolean {
        // Two binders match only when the other is also a SingleAnalysisBinder with the same type
        // and an item that compares equal. A binder of any other class never matches.
        return other is SingleAnalysisBinder && other.type == type && other.item == item
    }

    override fun getLayoutRes(): Int = R.layout.mine_item_analysis
}
