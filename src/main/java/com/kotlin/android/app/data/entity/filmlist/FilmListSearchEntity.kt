package com.kotlin.android.app.data.entity.filmlist

import com.kotlin.android.app.data.ProguardRule
import com.kotlin.android.app.data.entity.search.FilmList

/**
 * 片单搜索结果
 */
data class FilmListSearchEntity(
    var filmListItems: List<FilmList>? = null
) : ProguardRule
