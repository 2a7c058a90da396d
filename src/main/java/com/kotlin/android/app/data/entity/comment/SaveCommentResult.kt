package com.kotlin.android.app.data.entity.comment

import com.kotlin.android.app.data.ProguardRule

/**
 * Depict: 保存评论响应结果
 */
data class SaveCommentResult(
    var bizCode: Long = -1,
    var bizMsg: String? = "",
    var commentId: Long = 0L,           // 评论id
) : ProguardRule
