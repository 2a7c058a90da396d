/*
 * Keeps one shared cart of movies picked for a film list, keyed by movie id in insertion order,
 * plus the last search text. Screens change membership only through toggleMovie, which caps the
 * cart at 500 and sets each Movie's isAdd flag; clear empties both. The companion also holds the
 * isSure and isFinished flags, shared by every screen that uses the cart.
 */
package com.kotlin.tablet.ui.add

import com.kotlin.android.app.data.entity.search.Movie

/**
 * 片单管理-添加影片-缓存影片
 */
class FilmCart private constructor() {

    var searchText: String = ""

    var movies: LinkedHashMap<Long, Movie> = LinkedHashMap()
        set(value) {
            // Copies the entries into a new map, so later edits to the caller's map do not reach
            // the cart.
            field = LinkedHashMap<Long, Movie>().apply {
                value.forEach {
                    put(it.key, it.value)
                }
            }
        }

    fun clear() {
        movies.clear()
        searchText = ""
    }

    private fun addMovie(movie: Movie) {
        if (!movies.containsKey(movie.movieId)) {
            // A movie with a null id is stored under key 0.
            movies[movie.movieId ?: 0] = movie
        }
    }

    private fun removeMovie(movie: Movie) {
        if (movies.containsKey(movie.movieId)) {
            movies.remove(movie.movieId)
        }
    }

    fun getMovieCount(): Int = movies.size

    fun getMovieIds(): List<Long> = movies.values.map { it.movieId ?: 0 }

    fun toggleMovie(movie: Movie): Boolean {
        return if (movies.containsKey(movie.movieId)) {
            movie.isAdd = false
            removeMovie(movie)
            true
        } else {
            // Adds only while fewer than 500 are held, so the cart tops out at 500; false means
            // nothing changed.
            if (movies.size < 500) {
                movie.isAdd = true
                addMovie(movie)
                true
            } else {
                false
            }
        }
    }

    companion object {

        val instance: FilmCart by lazy { FilmCart() }

        var isFinished: Boolean = false

        var isSure: Boolean = false
    }
}
