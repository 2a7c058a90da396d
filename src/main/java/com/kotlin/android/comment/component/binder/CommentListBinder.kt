package com.kotlin.android.comment.component.binder

/**
 * 评论列表的一条评论：与 [CommentBinder] 为同一条目
 */
typealias CommentListBinder = CommentBinder
