package com.kotlin.android.app.data.entity.comment

import com.kotlin.android.app.data.ProguardRule

/**
 * desc:保存留言结果实体类
 */
data class SaveReplyResult(
        var bizCode: Long = -1,
        var bizMsg: String? = "",
        var replyId: Long = 0
) : ProguardRule
