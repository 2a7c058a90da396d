package com.kotlin.android.comment.component.bean

import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder

/**
 * 评论列表：评论总数与列表条目
 */
data class CommentListViewBean(
    var totalCount: Long = 0L,
    var commentBinderList: List<MultiTypeBinder<*>> = emptyList()
)
