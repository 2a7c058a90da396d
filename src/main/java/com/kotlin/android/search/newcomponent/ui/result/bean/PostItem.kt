package com.kotlin.android.search.newcomponent.ui.result.bean

import com.kotlin.android.app.data.ProguardRule

/**
 * 搜索结果——帖子/日志：[objType] 1 日志，2 帖子
 */
data class PostItem(
    var objId: Long = 0L,
    var objTitle: String = "",
    var objType: Long = 0L,
    var commentCount: Long = 0L,
    var likeUp: Long = 0L,
    var isLikeUp: Boolean = false
) : ProguardRule
