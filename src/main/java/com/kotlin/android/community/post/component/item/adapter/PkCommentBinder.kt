/*
 * Holds the comment list of a PK post row and hands it to the list view on each bind; the praise
 * methods change one comment in place and ask the adapter to redraw the row.
 */
package com.kotlin.android.community.post.component.item.adapter

import com.kotlin.android.community.post.component.R
import com.kotlin.android.community.post.component.databinding.ItemPkCommentBinding
import com.kotlin.android.community.post.component.item.bean.PKComentViewBean
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder

/**
 * PK帖评论区一行：[comments] 交给 [com.kotlin.android.community.post.component.item.widget.PkCommentListView] 显示
 */
class PkCommentBinder(val comments: List<PKComentViewBean>) : MultiTypeBinder<ItemPkCommentBinding>() {

    override fun getLayoutRes(): Int = R.layout.item_pk_comment

    override fun onBind(binding: ItemPkCommentBinding, position: Int) {
        super.onBind(binding, position)
        binding.listView.setComments(comments)
    }

    fun updatePraiseUp(bean: PKComentViewBean) = update(bean) { it.praiseUp() }

    fun updatePraiseDown(bean: PKComentViewBean) = update(bean) { it.praiseDown() }

    private fun update(bean: PKComentViewBean, change: (PKComentViewBean) -> Unit) {
        // Comments are matched by commentId, not by object, so a separate copy of the bean still
        // finds its entry; with no match nothing changes and no redraw is requested.
        comments.find { it.commentId == bean.commentId }?.let {
            change(it)
            notifyChanged()
        }
    }

    /**
     * List equality compares the beans by value, including like counts and marks.
     */
    override fun isContentSame(other: MultiTypeBinder<*>): Boolean =
        other is PkCommentBinder && other.comments == comments
}
