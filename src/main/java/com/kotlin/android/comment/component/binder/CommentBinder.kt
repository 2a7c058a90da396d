package com.kotlin.android.comment.component.binder

import androidx.fragment.app.FragmentActivity
import com.kotlin.android.comment.component.R
import com.kotlin.android.comment.component.bean.CommentViewBean
import com.kotlin.android.comment.component.databinding.ItemCommentListBinding
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder

/**
 * 详情页评论列表的一条评论
 */
class CommentBinder(val context: FragmentActivity, var bean: CommentViewBean) : MultiTypeBinder<ItemCommentListBinding>() {

    override fun getLayoutRes(): Int = R.layout.item_comment_list

    override fun isContentSame(other: MultiTypeBinder<*>): Boolean =
        other is CommentBinder && other.bean == bean
}
