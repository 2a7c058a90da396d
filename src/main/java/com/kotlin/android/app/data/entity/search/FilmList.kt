package com.kotlin.android.app.data.entity.search

import com.kotlin.android.app.data.ProguardRule

/**
 * 搜索结果——影单
 */
data class FilmList(
    var id: Long? = null,
    var title: String? = null,
    var cover: String? = null,
    var authorImg: String? = null,
    var authorId: Long? = null,
    var authorName: String? = null,
    var films: String? = null,
    var collectNum: Long? = null,
    var authTag: Long? = null
) : ProguardRule {
    /** [cover] under the name the film-list search row binds. */
    val coverUrl: String? get() = cover
}
