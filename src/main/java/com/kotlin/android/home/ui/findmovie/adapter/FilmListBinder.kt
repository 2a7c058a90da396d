/*
 * Row binder that shows a list of PageRcmd as a horizontal nested list, with one entry per element
 * built by the imported FilmListBinder. That class is aliased as FilmListItemBinder to avoid
 * clashing with this one. The row counts as unchanged when the other binder holds an equal list.
 */
package com.kotlin.android.home.ui.findmovie.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import com.kotlin.android.app.data.entity.filmlist.PageRcmd
import com.kotlin.android.home.R
import com.kotlin.android.home.databinding.ItemTimeListLayoutBinding
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder
import com.kotlin.android.widget.adapter.multitype.setItems
import com.kotlin.android.widget.adapter.multitype.setupRecyclerView
import com.kotlin.tablet.ui.list.binder.FilmListBinder as FilmListItemBinder

/**
 * 找影视的片单横排，每个片单一项
 */
class FilmListBinder(val filmList: List<PageRcmd>) : MultiTypeBinder<ItemTimeListLayoutBinding>() {

    override fun getLayoutRes(): Int = R.layout.item_time_list_layout

    override fun isContentSame(other: MultiTypeBinder<*>): Boolean =
        other is FilmListBinder && other.filmList == filmList

    override fun onBind(binding: ItemTimeListLayoutBinding, position: Int) {
        // This runs on every bind, so a recycled row gets a new horizontal layout manager and this
        // binder's items.
        binding.itemList.setupRecyclerView(LinearLayoutManager(binding.root.context, LinearLayoutManager.HORIZONTAL, false))
            .setItems(filmList.map { FilmListItemBinder(it) })
    }
}
