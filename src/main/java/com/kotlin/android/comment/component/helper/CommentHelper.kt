package com.kotlin.android.comment.component.helper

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
}
