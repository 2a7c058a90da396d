/*
 * Converts back-end trailers into display items, with empty strings for absent texts, and builds
 * the feed's trailer card from a list of them.
 */
package com.kotlin.android.home.ui.recommend.bean

import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import com.kotlin.android.app.data.entity.home.RcmdTrailerList
import com.kotlin.android.home.ui.recommend.adapter.TrailerBinder
import com.kotlin.android.player.dataprovider.MTimeDataProvider

/**
 * 首页推荐的一个预告片
 */
data class TrailerItem(
    val videoId: Long,
    val videoSource: Long,
    val movieId: Long,
    val title: String,
    val bigPic: String,
    val releaseDate: String
) {
    companion object {
        /**
         * One trailer of the back end's list, with absent texts as empty strings.
         */
        fun from(trailer: RcmdTrailerList.Trailer) = TrailerItem(
            videoId = trailer.videoId,
            videoSource = trailer.videoSource,
            movieId = trailer.movieId,
            title = trailer.title.orEmpty(),
            bigPic = trailer.bigPic.orEmpty(),
            releaseDate = trailer.releaseDate.orEmpty()
        )

        /**
         * The trailer card of the feed; null when there is no trailer.
         */
        fun createBinder(
            lifecycle: Lifecycle,
            recyclerView: RecyclerView,
            provider: MTimeDataProvider,
            data: RcmdTrailerList
        ): TrailerBinder? {
            // Each trailer is mapped the same way as in from, field for field; a null item list
            // counts as empty.
            val items = data.items.orEmpty().map {
                TrailerItem(
                    videoId = it.videoId,
                    videoSource = it.videoSource,
                    movieId = it.movieId,
                    title = it.title.orEmpty(),
                    bigPic = it.bigPic.orEmpty(),
                    releaseDate = it.releaseDate.orEmpty()
                )
            }
            // No card is made for an empty list. The lifecycle, recycler view and provider are
            // passed to the binder unchanged.
            return if (items.isEmpty()) null else TrailerBinder(lifecycle, recyclerView, provider, items)
        }
    }
}
