/*
 * Holds extra movie details (name lists, length, language) as mutable fields that are null by
 * default.
 */
package com.kotlin.android.app.data.entity.movie

import java.util.ArrayList

data class MovieMore(
        var name: ArrayList<String>? = null,
        var nameEn: ArrayList<String>? = null,
        var length: Long? = null,
        var language: String? = null
)
