/*
 * Row binder for one filtered movie. It shows the name and a line built from year, type and
 * location, and it opens the movie's detail page on a tap. isContentSame reports true only when
 * the other binder is the same kind and holds an equal Movie.
 */
package com.kotlin.android.home.ui.findmovie.adapter

import com.kotlin.android.app.data.entity.search.Movie
import com.kotlin.android.app.router.provider.ticket.ITicketProvider
import com.kotlin.android.home.R
import com.kotlin.android.home.databinding.ItemFilmFilterResultBinding
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder
import routing.getProvider

/**
 * 找影视筛选结果的一部影片，点击打开影片详情
 */
class FilmFilterResultBinder(val data: Movie) : MultiTypeBinder<ItemFilmFilterResultBinding>() {

    override fun getLayoutRes(): Int = R.layout.item_film_filter_result

    override fun isContentSame(other: MultiTypeBinder<*>): Boolean =
        other is FilmFilterResultBinder && other.data == data

    override fun onBind(binding: ItemFilmFilterResultBinding, position: Int) {
        binding.titleText.text = data.name
        // Null parts are dropped before joining. For example, year "2019" and location "Beijing"
        // with a null type give "2019 / Beijing"; if all three are null the line is empty.
        binding.infoText.text = listOfNotNull(data.year, data.movieType, data.locationName).joinToString(" / ")
        // A tap on the row opens the movie, as a movie row does everywhere in the app.
        binding.root.setOnClickListener {
            // A missing movieId is sent as 0; if no ITicketProvider is found, the tap does
            // nothing.
            getProvider(ITicketProvider::class.java)?.startMovieDetailsActivity(data.movieId ?: 0L)
        }
    }
}
