/*
 * Holds the header's comment total and sort flag, with the total as text.
 */
package com.kotlin.android.comment.component.bean

/**
 * 评论列表标题：评论总数，[isNew] 为 true 时按最新排序，否则按最热
 */
data class CommentTitleViewBean(
    var totalCount: Long = 0L,
    var isNew: Boolean = false
) {
    val totalCountStr: String get() = totalCount.toString()
}
