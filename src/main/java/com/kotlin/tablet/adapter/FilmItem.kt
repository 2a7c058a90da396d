package com.kotlin.tablet.adapter

/**
 * A movie row of the add-film search: the same row as [MovieAddBinder].
 */
typealias FilmItem = MovieAddBinder
