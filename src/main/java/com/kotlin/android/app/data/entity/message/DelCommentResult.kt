package com.kotlin.android.app.data.entity.message

import com.kotlin.android.app.data.ProguardRule

/**
 * 删除一条评论消息的结果
 */
data class DelCommentResult(
    var bizCode: Long? = null,
    var bizMsg: String? = null
) : ProguardRule
