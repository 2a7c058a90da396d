/*
 * Binds a collected movie to its layout and opens movie details through the ticket provider when
 * the root view is clicked. toggleShowing flips the bean's showing flag and redraws the row.
 */
package com.kotlin.android.community.ui.person.binder

import android.view.View
import app.routing.getProvider
import com.kotlin.android.app.router.provider.ticket.ITicketProvider
import com.kotlin.android.community.R
import com.kotlin.android.community.databinding.ItemPersonCollectionMovieBinding
import com.kotlin.android.community.ui.person.bean.CollectionMovieViewBean
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder

class MovieCollectionBinder(val bean: CollectionMovieViewBean) : MultiTypeBinder<ItemPersonCollectionMovieBinding>() {

    override fun getLayoutRes(): Int = R.layout.item_person_collection_movie

    override fun isContentSame(newItem: MultiTypeBinder<*>): Boolean {
        // Rows match only when the other binder is a movie binder whose bean compares equal with
        // equals.
        if (newItem is MovieCollectionBinder && newItem.bean == bean) {
            return true
        }
        return false
    }

    override fun dispatchAttach(view: View) {
        when (view.id) {
            R.id.movieRootView -> {
                // A missing ticket provider makes the ?. call skip navigation, so the click is
                // ignored.
                getProvider(ITicketProvider::class.java)
                    ?.startMovieDetailsActivity(movieId = bean.movieId)
            }
            else -> super.dispatchAttach(view)
        }
    }

    /**
     * Mutates the bean in place and then calls notifyChanged, so the bound views read the new
     * flag; without notifyChanged the row would keep showing the old state.
     */
    fun toggleShowing() {
        bean.isShowing = !bean.isShowing
        notifyChanged()
    }
}
