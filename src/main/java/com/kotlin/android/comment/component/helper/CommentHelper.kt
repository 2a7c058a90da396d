/*
 * Shared comment-section helpers for detail pages. They keep the bottom bar's counters in step
 * with adds and deletes, insert and remove comment rows, restore the no-comment placeholder, and
 * remember which comments the current user posted. Because this is an object, the set of posted
 * ids lives for the whole process and is shared by every page.
 */
package com.kotlin.android.comment.component.helper

import com.kotlin.android.comment.component.bar.item.BarButtonItem
import com.kotlin.android.comment.component.bean.UgcCommonBarBean
import com.kotlin.android.comment.component.binder.CommentBinder
import com.kotlin.android.comment.component.binder.CommentListTitleBinder
import com.kotlin.android.comment.component.binder.CommentReplyBinder
import com.kotlin.android.comment.component.widget.PublishCommentView
import com.kotlin.android.widget.adapter.multitype.MultiTypeAdapter
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder

/**
 * 评论区的公共处理
 */
object CommentHelper {

    /**
     * 评论栏计数的更新方式：初始化、新增一条、删除一条
     */
    enum class UpdateBarState {
        INIT, ADD, DELETE
    }

    /** 当前用户在本次使用中发出的评论 */
    private val publishedCommentIds = HashSet<Long>()

    /**
     * 记下当前用户刚发出的评论，列表里的这条评论可以删除
     */
    fun addPublishedComment(commentId: Long) {
        publishedCommentIds.add(commentId)
    }

    /**
     * 不是自己的评论时，本次发出的评论仍可删除（列表里还没有作者信息时）
     */
    fun canDelete(commentId: Long): Boolean = commentId in publishedCommentIds

    /**
     * 评论栏：新增/删除一条时评论数加减 1（不小于 0），再把评论数、赞/踩数和赞、踩、收藏状态设到 [view]
     */
    fun updateBar(bean: UgcCommonBarBean?, view: PublishCommentView?, state: UpdateBarState) {
        // A null bean leaves the view untouched.
        val support = bean?.commentSupport ?: return
        when (state) {
            UpdateBarState.ADD -> support.commentCount += 1
            // The count never goes below zero: deleting at 0 stays 0, while adding at 3 gives 4.
            UpdateBarState.DELETE -> support.commentCount = (support.commentCount - 1).coerceAtLeast(0L)
            UpdateBarState.INIT -> {}
        }
        // The bean is updated even when view is null. A support value of 1 selects praise and 2
        // selects dispraise.
        view?.apply {
            setTipsByType(BarButtonItem.Type.COMMENT, support.commentCount)
            setTipsByType(BarButtonItem.Type.PRAISE, support.praiseUpCount)
            setTipsByType(BarButtonItem.Type.DISPRAISE, support.praiseDownCount)
            isSelectedByType(BarButtonItem.Type.PRAISE, support.support == 1L)
            isSelectedByType(BarButtonItem.Type.DISPRAISE, support.support == 2L)
            isSelectedByType(BarButtonItem.Type.FAVORITE, support.collect)
        }
    }

    /**
     * 新发的评论排在已加载评论的最前面
     */
    fun addCommentBinder(commentList: MutableList<MultiTypeBinder<*>>, binder: MultiTypeBinder<*>) {
        // Index 0 puts the new comment above older ones. The adapter is not notified here.
        commentList.add(0, binder)
    }

    /**
     * 从列表数据和 [adapter] 中去掉 [commentId] 这条评论
     */
    fun removeComment(
        commentId: Long,
        commentBinders: MutableList<MultiTypeBinder<*>>,
        commentList: MutableList<MultiTypeBinder<*>>,
        adapter: MultiTypeAdapter
    ) {
        // The matching rows are collected first, so the same rows leave both lists and the
        // adapter. An unknown id changes nothing.
        val removed = commentBinders.filter { it is CommentBinder && it.commentId == commentId }
        if (removed.isEmpty()) return
        commentBinders.removeAll(removed)
        commentList.removeAll(removed)
        adapter.removeBinders(removed)
    }

    /**
     * 评论删光时放回"还没有评论"的占位；[notifyData] 为 true 时刷新评论标题
     */
    fun refreshBinders(commentBinders: MutableList<MultiTypeBinder<*>>, notifyData: Boolean) {
        // A placeholder is added only when no comment or placeholder is present, so repeated calls
        // do not stack them. The adapter is not notified here.
        if (commentBinders.none { it is CommentBinder || it is CommentReplyBinder }) {
            commentBinders.add(CommentReplyBinder())
        }
        if (notifyData) {
            commentBinders.filterIsInstance<CommentListTitleBinder>().forEach { it.notifyChanged() }
        }
    }
}
