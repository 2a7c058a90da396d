/*
 * The header row of a detail page's comment list. It binds a CommentTitleViewBean and passes
 * layout clicks to dispatchAttach. CommentHelper.refreshBinders calls notifyChanged on every such
 * binder when asked to refresh titles.
 */
package com.kotlin.android.comment.component.binder

import com.kotlin.android.comment.component.BR
import android.view.View
import com.kotlin.android.comment.component.R
import com.kotlin.android.comment.component.bean.CommentTitleViewBean
import com.kotlin.android.comment.component.databinding.ItemCommentListTitleBinding
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder

/**
 * 详情页评论列表的标题：总数和排序
 */
class CommentListTitleBinder(private val titleBean: CommentTitleViewBean) : MultiTypeBinder<ItemCommentListTitleBinding>() {

    override val variableId: Int = BR.variableId

    fun getTitleBean(): CommentTitleViewBean = titleBean

    override fun getLayoutRes(): Int = R.layout.item_comment_list_title

    /**
     * 布局中的点击，交给 [dispatchAttach]
     */
    fun onViewClick(view: View) = dispatchAttach(view)

    /**
     * Two headers match when their beans have the same totalCount and isNew.
     */
    override fun isContentSame(other: MultiTypeBinder<*>): Boolean =
        other is CommentListTitleBinder && other.titleBean == titleBean
}
