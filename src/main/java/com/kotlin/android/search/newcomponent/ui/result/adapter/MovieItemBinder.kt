/*
 * Binds one movie search result. The name has the keyword highlighted and falls back to the
 * English name when the Chinese one is empty, the year label is filled and measured, and the
 * ticket button is styled from saleType. Navigation goes through an ITicketProvider looked up when
 * the binder is built: the ticket button opens showtimes, and dispatchAttach opens movie details
 * for the root view. Content equality rests on the MovieItem alone.
 */
package com.kotlin.android.search.newcomponent.ui.result.adapter

import android.content.res.Resources
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.View
import com.kotlin.android.app.router.provider.ticket.ITicketProvider
import com.kotlin.android.ktx.ext.core.getFormattedString
import com.kotlin.android.ktx.ext.highlightKeyword
import com.kotlin.android.mtime.ktx.ext.ViewBackgroundBuilder
import com.kotlin.android.mtime.ktx.getColor
import com.kotlin.android.mtime.ktx.getString
import com.kotlin.android.search.newcomponent.BR
import com.kotlin.android.search.newcomponent.R
import com.kotlin.android.search.newcomponent.databinding.ItemSearchResultMovieBinding
import com.kotlin.android.search.newcomponent.ui.result.bean.MovieItem
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder
import app.routing.getProvider

/**
 * 搜索结果 电影 item binder
 */
class MovieItemBinder(
    val keyword: String,
    val movie: MovieItem,
    val highlighted: Boolean? = false
) : MultiTypeBinder<ItemSearchResultMovieBinding>() {

    override val variableId: Int = BR.viewModel

    companion object {
        /**
         * Spacings are converted from dp to pixels once, with the system display metrics, when the
         * companion is initialised. At density 2.0, 45dp gives 90 and 65dp gives 130.
         */
        private val SMALL_SPACING = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            45f,
            Resources.getSystem().getDisplayMetrics()
        ).toInt()
        private val LARGE_SPACING = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            65f,
            Resources.getSystem().getDisplayMetrics()
        ).toInt()

        /**
         * Passed as the corner radius to both gradient ticket backgrounds.
         */
        const val CORNER_RADIUS = 27

        fun getLargeSpacing() = LARGE_SPACING
        fun getSmallSpacing() = SMALL_SPACING

    }

    /**
     * May be null, and every call on it is null-guarded, so a missing provider makes these actions
     * do nothing.
     */
    val ticketProvider = getProvider(ITicketProvider::class.java)

    override fun onBind(binding: ItemSearchResultMovieBinding, position: Int) {
        val name = if (movie.name.isEmpty()) movie.nameEn else movie.name
        binding.mItemSearchResultMovieNameEnTv.highlightKeyword(name,
            "#FF5A36",
            keyword
        )

        // An UNSPECIFIED spec with size 0 lets the year view measure at its natural text width. An
        // empty year clears the text and yields 0 without measuring.
        val widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        val yearWidth = binding.mItemSearchResultMovieYearTv.run {
            if (movie.year.isEmpty()) {
                text = ""
                return@run 0
            }
            text = getFormattedString(R.string.search_result_movie_year, movie.year)
            measure(widthMeasureSpec, widthMeasureSpec)

            return@run measuredWidth
        }

        // Each branch sets both text and visibility, since a recycled row may hold another movie's
        // button state. Unknown sale types hide the button and clear its text.
        binding.mItemSearchResultMovieTicketTv.run {
            when (movie.saleType) {
                1L -> { //saleType=1预售
                    text = getString(R.string.search_result_movie_presell)
                    ViewBackgroundBuilder.setGradientBackgroundColor(
                        this,
                        GradientDrawable.Orientation.TOP_BOTTOM,
                        getColor(R.color.color_afd956),
                        getColor(R.color.color_c0dc4d),
                        CORNER_RADIUS
                    )
                    setVisibility(View.VISIBLE)
                }
                2L -> { //saleType=2售票
                    text = getString(R.string.search_result_movie_ticket)
                    ViewBackgroundBuilder.setGradientBackgroundColor(
                        this,
                        GradientDrawable.Orientation.BL_TR,
                        getColor(R.color.color_20a0da),
                        getColor(R.color.color_1bafe0),
                        CORNER_RADIUS
                    )
                    setVisibility(View.VISIBLE)
                }
                else -> {
                    setVisibility(View.GONE)
                    text = ""
                }
            }
        }

        // Set on every bind and replaces the previous listener, so a tap always uses this binder's
        // movieId.
        binding.mItemSearchResultMovieTicketTv.setOnClickListener {
            ticketProvider?.startMovieShowtimeActivity(movie.movieId)
        }

    }

    override fun isContentSame(other: MultiTypeBinder<*>): Boolean {
        return (other as? MovieItemBinder)?.let {
            it.movie == this.movie
        } ?: false
    }

    override fun getLayoutRes(): Int {
        return R.layout.item_search_result_movie
    }

    /**
     * Only the root id is handled here, passing a fixed source label with the movieId. All other
     * views go to the base implementation.
     */
    override fun dispatchAttach(view: View) {
        when (view.id) {
            R.id.root -> {
                ticketProvider?.startMovieDetailsActivity(movie.movieId, "搜索结果页")
            }
            else -> {
                super.dispatchAttach(view)
            }
        }
    }

}
