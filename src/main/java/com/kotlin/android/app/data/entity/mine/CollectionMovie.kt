/*
 * One page of favourite movies. It extends CollectionBase and starts items as an empty mutable
 * list, though a parsed response can still set items to null.
 */
package com.kotlin.android.app.data.entity.mine

import com.kotlin.android.app.data.ProguardRule

/**
 * 影片收藏
 */
data class CollectionMovie(
    var items: MutableList<Item>? = mutableListOf()
) : CollectionBase(), ProguardRule {

    /**
     * Each item wraps its film in obj, which may be null.
     */
    data class Item(
        var obj: Obj? = null
    ) : ProguardRule

    /**
     * [play] 为 1 时可购票，[btnShow] 为 3 时预售/热映
     */
    data class Obj(
        var id: Long = 0L,
        var name: String? = "",
        var nameEn: String? = "",
        var imgUrl: String? = "",
        var genreTypes: String? = "",
        var rating: String? = "",
        var year: String? = null,
        var earliestReleaseDate: String? = "",
        var releaseArea: String? = "",
        var mainActors: java.util.ArrayList<Person>? = null,
        var mainDirectors: java.util.ArrayList<Person>? = null,
        var play: Long = 0L,
        var btnShow: Long = 0L
    ) : ProguardRule

    /**
     * A main actor or director; both name fields default to empty strings rather than null.
     */
    data class Person(
        var personNameCn: String? = "",
        var personNameEn: String? = ""
    ) : ProguardRule
}
