package com.kotlin.android.app.data.entity.comment

import com.kotlin.android.app.data.ProguardRule

/**
 * 评论区标题：数量说明，[isNew] 为 true 时按最新排序
 */
data class CommentTitle(
    var countDesc: String? = null,
    var isNew: Boolean = false
) : ProguardRule
