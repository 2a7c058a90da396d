package com.kotlin.android.app.data.entity.search

import com.kotlin.android.app.data.ProguardRule

/**
 * 搜索结果——影评
 */
data class FilmComment(
    var filmCommentId: Long? = null,
    var filmCommentTitle: String? = null,
    var likeUp: Long? = null,
    var likeDown: Long? = null,
    var isLikeUp: Boolean? = null,
    var isLikeDown: Boolean? = null
) : ProguardRule
