/*
 * Binds a collected cinema to its list item layout. When the item's root view is clicked, it opens
 * that cinema's showtime screen through the ticket provider; clicks on any other view go to the
 * base binder.
 */
package com.kotlin.android.community.ui.person.binder

import android.view.View
import app.routing.getProvider
import com.kotlin.android.app.router.provider.ticket.ITicketProvider
import com.kotlin.android.community.R
import com.kotlin.android.community.databinding.ItemPersonCollectionCinemaBinding
import com.kotlin.android.community.ui.person.bean.CollectionCinemaViewBean
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder

class CinemaCollectionBinder(var bean: CollectionCinemaViewBean) : MultiTypeBinder<ItemPersonCollectionCinemaBinding>() {

    override fun getLayoutRes(): Int = R.layout.item_person_collection_cinema

    override fun isContentSame(newItem: MultiTypeBinder<*>): Boolean {
        // Two items count as unchanged only when both are cinema binders whose beans compare equal
        // with equals.
        if (newItem is CinemaCollectionBinder && newItem.bean == bean) {
            return true
        }
        return false
    }

    override fun dispatchAttach(view: View) {
        when (view.id) {
            R.id.cinemaRootView -> {
                // If no ticket provider is found, the ?. call skips the navigation and the click
                // does nothing; only the cinema id carries data here.
                getProvider(ITicketProvider::class.java)
                    ?.startCinemaShowTimeActivity(bean.cinemaId, "", "")
            }
            else -> super.dispatchAttach(view)
        }
    }
}
