package com.kotlin.android.app.data.entity.person

import com.kotlin.android.app.data.ProguardRule

/**
 * 个人作品列表
 */
data class PersonFilmographyList(
        var list: List<PersonFilmography>? = null,
        var totalCount: Long? = 0
) : ProguardRule
