package com.kotlin.android.search.newcomponent.ui.result.bean

import com.kotlin.android.app.data.ProguardRule

/**
 * 搜索结果——影评
 */
data class FilmCommentItem(
    var filmCommentId: Long = 0L,
    var filmCommentTitle: String = "",
    var likeUp: Long = 0L,
    var likeDown: Long = 0L,
    var isLikeUp: Boolean = false,
    var isLikeDown: Boolean = false
) : ProguardRule
