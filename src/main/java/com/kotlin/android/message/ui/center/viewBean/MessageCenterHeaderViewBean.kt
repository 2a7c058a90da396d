/*
 * Holds the unread comment-reply and like counts shown in the message center header.
 */
package com.kotlin.android.message.ui.center.viewBean

import com.kotlin.android.app.data.ProguardRule
import com.kotlin.android.app.data.entity.message.UnreadCountResult

data class MessageCenterHeaderViewBean(
    val commentCount: Int? = null,
    val likeCount: Int? = null
) : ProguardRule {

    companion object {
        fun fromUnreadCount(result: UnreadCountResult) =
            MessageCenterHeaderViewBean(
                if (result.commentReply == 0L) null else result.commentReply.toInt(),
                if (result.praise == 0L) null else result.praise.toInt())
    }
}
