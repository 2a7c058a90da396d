/*
 * Binds one PageRcmd to a film list card: it stores the item on the data binding, opens its detail
 * screen on tap, and fills the favorites, movie and read counts. Counts above 9999 go through
 * formatCount, and smaller ones through toString. isContentSame treats two binders as equal when
 * their PageRcmd values are equal.
 */
package com.kotlin.tablet.ui.list.binder

import com.kotlin.android.app.data.entity.filmlist.PageRcmd
import com.kotlin.android.app.router.provider.tablet.ITabletProvider
import com.kotlin.android.ktx.ext.click.click
import com.kotlin.android.mtime.ktx.formatCount
import com.kotlin.android.mtime.ktx.formatString
import com.kotlin.android.widget.adapter.multitype.adapter.binder.ItemBinder
import com.kotlin.tablet.R
import com.kotlin.tablet.databinding.FilmListItemBinding
import provider.ServiceLocator

class FilmListBinder(val pageRcmd: PageRcmd) : ItemBinder<FilmListItemBinding>() {

    override fun getLayoutRes(): Int = R.layout.item_film_list_layout

    override fun onBind(binding: FilmListItemBinding, position: Int) {
        // The provider may be null, so a tap does nothing when the provider is missing or
        // filmListId is null.
        val tabletProvider = ServiceLocator.get(ITabletProvider::class.java)
        binding.setPageRcmd(pageRcmd)
        binding.itemCard.click {
            pageRcmd.filmListId?.let { tabletProvider?.startFilmListDetailsActivity(filmListId = it) }
        }

        pageRcmd.numFavorites?.let {
            // Example: 12000 favorites pass through formatCount, while 9999 is shown as its plain
            // string; both go into the tablet_main_num_favorites format.
            if (it > 9999) {
                binding.numFavoritesTv.text = formatString(
                    R.string.tablet_main_num_favorites,
                    formatCount(it)
                )
            } else {
                binding.numFavoritesTv.text =
                    formatString(R.string.tablet_main_num_favorites, pageRcmd.numFavorites.toString())

            }
        }

        // Movie and read counts are set only when both are non-null; if either is null, neither
        // text view is updated here.
        if (pageRcmd.numRead != null && pageRcmd.numMovie != null) {
            val readCount = pageRcmd.numRead!!
            val movieCount = pageRcmd.numMovie!!
            if (movieCount > 9999) {
                binding.numMovieTv.text = formatCount(movieCount)
            } else {
                binding.numMovieTv.text = pageRcmd.numMovie.toString()
            }

            if (readCount > 9999) {
                binding.numReadTv.text = formatCount(readCount)
            } else {
                binding.numReadTv.text = pageRcmd.numRead.toString()
            }
        }
    }

    /**
     * A FilmListBinder matches another only when their PageRcmd values are equal.
     */
    override fun isContentSame(other: ItemBinder<*>): Boolean {
        return other is FilmListBinder && other.pageRcmd == pageRcmd
    }
}
