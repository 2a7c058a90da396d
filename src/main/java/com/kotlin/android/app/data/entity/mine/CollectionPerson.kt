/*
 * One page of favourite people. Like CollectionMovie, it extends CollectionBase and defaults items
 * to an empty mutable list, which a parsed response can still replace with null.
 */
package com.kotlin.android.app.data.entity.mine

import com.kotlin.android.app.data.ProguardRule

/**
 * 影人收藏
 */
data class CollectionPerson(
    var items: MutableList<Item>? = mutableListOf()
) : CollectionBase(), ProguardRule {

    /**
     * Each item wraps its person in a nullable obj.
     */
    data class Item(
        var obj: Obj? = null
    ) : ProguardRule

    /**
     * Text fields default to empty strings, not null, while mainMovies defaults to null.
     */
    data class Obj(
        var id: Long = 0L,
        var nameCn: String? = "",
        var nameEn: String? = "",
        var imgUrl: String? = "",
        var profession: String? = "",
        var rating: String? = "",
        var birthDate: String? = "",
        var mainMovies: java.util.ArrayList<MovieItem>? = null
    ) : ProguardRule

    /**
     * 代表作
     */
    data class MovieItem(
        var name: String? = "",
        var nameEn: String? = ""
    ) : ProguardRule
}
