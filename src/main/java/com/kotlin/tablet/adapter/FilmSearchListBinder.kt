/*
 * Shows one film list found by search and opens its details screen when the row is tapped.
 */
package com.kotlin.tablet.adapter

import com.kotlin.android.app.data.entity.search.FilmList
import com.kotlin.android.app.router.provider.tablet.ITabletProvider
import com.kotlin.android.ktx.ext.click.click
import com.kotlin.android.widget.adapter.multitype.adapter.binder.ItemBinder
import com.kotlin.tablet.R
import com.kotlin.tablet.databinding.ItemSearchFilmListLayoutBinding
import provider.ServiceLocator

/**
 * 片单搜索结果的一行：点开片单详情
 */
class FilmSearchListBinder(val filmList: FilmList) : ItemBinder<ItemSearchFilmListLayoutBinding>() {

    override fun getLayoutRes(): Int = R.layout.item_search_film_list_layout

    override fun onBind(binding: ItemSearchFilmListLayoutBinding, position: Int) {
        binding.setFilmList(filmList)
        binding.root.click {
            // Nothing opens when the list has no id or ServiceLocator returns no ITabletProvider.
            // The lookup runs on each tap, not at bind time.
            filmList.id?.let { ServiceLocator.get(ITabletProvider::class.java)?.startFilmListDetailsActivity(filmListId = it) }
        }
    }

    /**
     * Equality here rests entirely on FilmList's own equals.
     */
    override fun isContentSame(other: ItemBinder<*>): Boolean =
        other is FilmSearchListBinder && other.filmList == filmList
}
