/*
 * Holds one filmography entry for a person as a mutable data holder whose fields all default to
 * null, so absent values stay null; the nested Award and Name classes fill its lists.
 */
package com.kotlin.android.app.data.entity.person

import com.kotlin.android.app.data.ProguardRule

/**
 * 个人作品-作品信息
 */
data class PersonFilmography(
        var id: Long? = null,
        var image: String? = null,
        var name: String? = null,
        var year: String? = null,
        var rating: String? = null,
        var releaseDate: String? = null,
        var releaseCountry: String? = null,
        var offices: List<Name>? = null,
        var personates: List<Name>? = null,
        var awards: List<Award>? = null

) : ProguardRule {
    /**
     * One award for the entry, with the year kept as a string like the outer year.
     */
    data class Award(
            var eventName: String? = null,
            var year: String? = null,
            var awardName: String? = null
    ) : ProguardRule

    /**
     * Wraps a single name string and is shared by the offices and personates lists.
     */
    data class Name(
            var name: String? = null
    ) : ProguardRule
}
