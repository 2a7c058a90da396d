/*
 * Scrolls a detail page's list to its comment section once, for pages opened in order to comment.
 * The caller keeps the returned flag and passes it back, so a false result stops later attempts.
 */
package com.kotlin.android.comment.component.helper

import android.app.Activity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.kotlin.android.comment.component.binder.CommentListBinder
import com.kotlin.android.comment.component.binder.CommentListTitleBinder
import com.kotlin.android.comment.component.binder.CommentReplyBinder
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder

/**
 * 详情页从"去评论"进入时，把列表滚到评论区
 */
class CommentActionHelper(private val recyclerView: RecyclerView?) {

    /**
     * [needToComment] 为 true 时滚到评论标题（没有标题时到第一条评论或"还没有评论"占位），
     * 滚动后返回 false；找不到评论区或已处理过时原样返回 [needToComment]
     */
    fun scrollToCommentIfNeeded(
        activity: Activity,
        commentList: List<MultiTypeBinder<*>>,
        commentBinders: List<MultiTypeBinder<*>>,
        needToComment: Boolean
    ): Boolean {
        if (!needToComment || activity.isFinishing) return needToComment
        // The index in commentBinders is used as the adapter position, so that list must be in
        // adapter order. For [content, content, title, comment], the title at index 2 is scrolled
        // to.
        var position = commentBinders.indexOfFirst { it is CommentListTitleBinder }
        if (position < 0) {
            position = commentBinders.indexOfFirst { it in commentList || it is CommentReplyBinder }
        }
        // Without a view or a target, the flag is returned unchanged so that a later call can
        // retry.
        val view = recyclerView ?: return needToComment
        if (position < 0) return needToComment
        val manager = view.layoutManager
        if (manager is LinearLayoutManager) {
            // An offset of 0 puts the target row at the top of the list, while other layout
            // managers only make the row visible.
            manager.scrollToPositionWithOffset(position, 0)
        } else {
            view.scrollToPosition(position)
        }
        return false
    }

    /**
     * 滚到评论区（评论标题，没有时到第一条评论或"还没有评论"占位）
     */
    fun scrollToComments(activity: Activity, commentBinders: List<MultiTypeBinder<*>>) {
        scrollToCommentIfNeeded(activity, commentBinders.filterIsInstance<CommentListBinder>(), commentBinders, true)
    }
}
