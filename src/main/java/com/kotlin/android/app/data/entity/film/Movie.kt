/*
 * Holds a film's identifier as a nullable string, unset by default.
 */
package com.kotlin.android.app.data.entity.film

data class Movie(
    var movieId: String? = null // 影片ID
)
