/*
 * Flat, non-null view model for a film-list search result, built from a nullable FilmList entity.
 * fromFilmList replaces each null with 0 or an empty string. createBinders turns a FilmList list
 * into FilmListItemBinders in list order, with the keyword for highlighting.
 */
package com.kotlin.android.search.newcomponent.ui.result.bean

import android.graphics.Rect
import com.kotlin.android.app.data.ProguardRule
import com.kotlin.android.app.data.entity.search.FilmList
import com.kotlin.android.search.newcomponent.ui.result.adapter.FilmListItemBinder
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder

/**
 * 搜索结果——影单
 */
data class FilmListViewBean(
    var id: Long = 0L,
    var title: String = "",
    var cover: String = "",
    var authorImg: String = "",
    var authorId: Long = 0L,
    var authorName: String = "",
    var films: String = "",
    var collectNum: Long = 0L,
    var authTag: Long = 0L
) : ProguardRule {

    companion object {
        /**
         * The arguments are positional and must follow the property order. A null id or count
         * becomes 0, and a null string becomes "".
         */
        fun fromFilmList(item: FilmList): FilmListViewBean = FilmListViewBean(
            item.id ?: 0L,
            item.title.orEmpty(),
            item.cover.orEmpty(),
            item.authorImg.orEmpty(),
            item.authorId ?: 0L,
            item.authorName.orEmpty(),
            item.films.orEmpty(),
            item.collectNum ?: 0L,
            item.authTag ?: 0L
        )

        /**
         * Each binder gets its index as position and a fresh empty Rect. Because the Rect is
         * empty, FilmListItemBinder leaves the layout's margins unchanged.
         */
        fun createBinders(showType: Long, keyword: String, list: List<FilmList>): List<MultiTypeBinder<*>> =
            list.mapIndexed { index, item ->
                FilmListItemBinder(keyword, fromFilmList(item), index, Rect())
            }
    }
}
