/*
 * Binds a movie card in a multi-type list and routes its taps. The layout sees the binder through
 * the viewModel variable. A tap on the root opens the movie detail screen for movieId, a tap on
 * the cover is handled according to movieStatus, and taps on any other view go to the base
 * dispatch.
 */
package com.kotlin.android.ugc.detail.component.binder

import com.kotlin.android.ugc.detail.component.BR
import android.view.View
import routing.getProvider
import com.kotlin.android.app.router.provider.ticket.ITicketProvider
import com.kotlin.android.ugc.detail.component.R
import com.kotlin.android.ugc.detail.component.bean.MovieViewBean
import com.kotlin.android.ugc.detail.component.databinding.ItemUgcDetailMovieBinding
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder

open class MovieBinder(val movieBean: MovieViewBean) : MultiTypeBinder<ItemUgcDetailMovieBinding>() {

    override val variableId: Int = BR.viewModel

    val bean: MovieViewBean get() = movieBean

    /**
     * Nullable lookup made once per binder, so the detail-screen call is skipped when no ticket
     * provider is found.
     */
    private val ticketProvider = getProvider(ITicketProvider::class.java)

    override fun isContentSame(other: MultiTypeBinder<*>): Boolean {
        return other is MovieBinder && other.movieBean == movieBean
    }

    override fun getLayoutRes() = R.layout.item_ugc_detail_movie

    override fun dispatchAttach(view: View) {
        when (view) {
            binding?.rootLayout -> {
                ticketProvider?.startMovieDetailsActivity(movieBean.movieId, "内容详情页")
            }
            binding?.coverContainer -> {
                // Status 3 or 4 goes to the base dispatch. Any other value, such as 1, opens the
                // showtime screen for movieId.
                when (movieBean.movieStatus) {
                    3L -> {
                        super.dispatchAttach(view)
                    }
                    4L -> {
                        super.dispatchAttach(view)
                    }
                    else -> {
                        getProvider(ITicketProvider::class.java)?.startMovieShowtimeActivity(movieBean.movieId, "内容详情页")
                    }
                }
            }
            else -> {
                super.dispatchAttach(view)
            }
        }
    }

}
