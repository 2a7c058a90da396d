package com.kotlin.android.app.data.entity.filmlist

import com.kotlin.android.app.data.ProguardRule

/**
 * 片单广场：分类与推荐片单（分页）
 */
data class FilmListEntity(
    var categories: List<Category>? = null,
    var currCategoryName: String? = null,
    var pageRcmds: List<PageRcmd>? = null,
    var hasNext: Boolean = false,
    var nextStamp: String? = null
) : ProguardRule
