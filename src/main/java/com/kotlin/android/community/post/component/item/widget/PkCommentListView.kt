/*
 * Shows PK comments as one TextView per comment, in list order. setComments rebuilds every row,
 * while the update methods change the matching bean in place and rewrite only its row, relying on
 * child index matching list index.
 */
package com.kotlin.android.community.post.component.item.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.kotlin.android.community.post.component.item.bean.PKComentViewBean

/**
 * PK帖评论列表：每条评论一行，显示内容与赞数
 */
class PkCommentListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private var comments: List<PKComentViewBean> = emptyList()

    init {
        orientation = VERTICAL
    }

    fun setComments(list: List<PKComentViewBean>) {
        comments = list
        removeAllViews()
        list.forEach { addView(TextView(context).apply { text = rowText(it) }) }
    }

    fun updatePraiseUp(bean: PKComentViewBean) = update(bean) { it.praiseUp() }

    fun updatePraiseDown(bean: PKComentViewBean) = update(bean) { it.praiseDown() }

    private fun update(bean: PKComentViewBean, change: (PKComentViewBean) -> Unit) {
        val index = comments.indexOfFirst { it.commentId == bean.commentId }
        // An unknown commentId changes nothing.
        if (index < 0) return
        change(comments[index])
        (getChildAt(index) as? TextView)?.text = rowText(comments[index])
    }

    /**
     * Example: content "Agree" with 3 likes shows "Agree 3".
     */
    private fun rowText(bean: PKComentViewBean): String = "${bean.content} ${bean.likeCount}"
}
