/*
 * Holds a user's attitude, image, name, overall rating and sub-item ratings.
 */
package com.kotlin.android.app.data.entity.movie

import com.kotlin.android.app.data.ProguardRule
import com.kotlin.android.app.data.entity.common.MovieSubItemRating

data class UserInfo(
        val attitude: Long? = null,
        val img: String? = null,
        val name: String? = null,
        val rating: Double? = 0.0,
        var userMovieSubItemRatings: List<MovieSubItemRating>? = emptyList()
) : ProguardRule
