/*
 * Flattens a search-result Movie entity into a view bean with no null fields, and wraps each movie
 * in a PublishMovieBinder for the publish picker list. fromMovie fills each missing field with an
 * empty string or zero. buildItems calls fromMovie once per movie and hands the binder both the
 * raw entity and the bean.
 */
package com.kotlin.android.search.newcomponent.ui.result.bean

import com.kotlin.android.app.data.ProguardRule
import com.kotlin.android.app.data.entity.search.Movie
import com.kotlin.android.search.newcomponent.ui.publish.adapter.PublishMovieBinder
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder

/**
 * 搜索结果——影片 view bean
 */
data class MovieItem(
    var movieId: Long = 0L,
    var name: String = "",
    var nameEn: String = "",
    var year: String = "",
    var img: String = "",
    var rating: Double = 0.0,
    var movieType: String = "",
    var locationName: String = "",
    var releaseStatus: Long = 0L,
    var canPlay: Long = 0L,
    var saleType: Long = 0L
) : ProguardRule {

    companion object {
        /**
         * A null movieId becomes 0L and a null rating becomes 0.0, so a bean built here cannot
         * tell a missing value from a real zero.
         */
        fun fromMovie(movie: Movie): MovieItem = MovieItem(
            movieId = movie.movieId ?: 0L,
            name = movie.name.orEmpty(),
            nameEn = movie.nameEn.orEmpty(),
            year = movie.year.orEmpty(),
            img = movie.img.orEmpty(),
            rating = movie.rating ?: 0.0,
            movieType = movie.movieType.orEmpty(),
            locationName = movie.locationName.orEmpty(),
            releaseStatus = movie.releaseStatus ?: 0L,
            canPlay = movie.canPlay ?: 0L,
            saleType = movie.saleType ?: 0L
        )

        /**
         * 发布选择影片列表
         */
        fun buildItems(movies: List<Movie>?): List<MultiTypeBinder<*>> =
            movies?.map { PublishMovieBinder(it, fromMovie(it)) } ?: emptyList()
    }
}
