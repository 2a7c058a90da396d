package com.kotlin.android.message.ui.comment.viewBean

import com.kotlin.android.app.data.ProguardRule
import com.kotlin.android.app.data.entity.message.CommentListResult
import com.kotlin.android.message.ui.comment.binder.ItemCommentBinder
import com.kotlin.android.message.widget.AuthHeaderView
import com.kotlin.android.message.widget.MainContentView
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder

/**
 * 评论/回复一行：评论人、评论内容与配图、时间，以及被评论的我的内容
 */
data class CommentViewBean(
    val messageId: String?,
    val userId: Long?,
    val name: String?,
    val authHeader: AuthHeaderView.AuthHeader,
    val commentDesc: String?,
    val commentString: String?,
    val commentPic: String?,
    val time: String?,
    val commentId: Long?,
    val contentType: Long?,
    val mainContent: MainContentView.MainContentViewProperty
) : ProguardRule {

    fun hasCommentPic(): Boolean = !commentPic.isNullOrEmpty()

    companion object {
        /**
         * 每条评论一行，[delComment] 按 messageId 删除
         */
        fun buildBinders(result: CommentListResult, delComment: (String) -> Unit): List<MultiTypeBinder<*>> =
            result.items.orEmpty().map { item ->
                ItemCommentBinder(
                    CommentViewBean(
                        item.messageId, item.userId, item.nickName,
                        AuthHeaderView.AuthHeader(item.userId, item.avatarUrl, item.authType, item.authRole),
                        item.desc, item.content, item.image, item.createTime,
                        item.commentId, item.objType,
                        MainContentView.MainContentViewProperty(item.objTitle)
                    ),
                    delComment
                )
            }
    }
}
