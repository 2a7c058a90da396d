package com.kotlin.tablet.adapter

/**
 * A row of the selected-films list: the same row as [MovieSelectedBinder].
 */
typealias FilmSelectedItem = MovieSelectedBinder
