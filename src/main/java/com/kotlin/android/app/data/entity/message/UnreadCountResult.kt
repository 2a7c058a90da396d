package com.kotlin.android.app.data.entity.message

import com.kotlin.android.app.data.ProguardRule

/**
 * 消息中心未读数：评论回复、点赞
 */
data class UnreadCountResult(
    var commentReply: Long = 0L,
    var praise: Long = 0L
) : ProguardRule
