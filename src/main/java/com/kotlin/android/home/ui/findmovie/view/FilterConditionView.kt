/*
 * Embeds the same four-column filter grid as an ordinary view instead of a dialog. The grid and
 * adapter are built in init with an empty list, so callers fill it later through setData. setData
 * swaps in the binders, the SearchBean and the callback that clicks update. Unlike the dialog, a
 * click only reports the updated bean, and hiding the view is left to the callback.
 */
package com.kotlin.android.home.ui.findmovie.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.kotlin.android.home.R
import com.kotlin.android.home.ui.findmovie.bean.SearchBean
import com.kotlin.android.widget.adapter.multitype.MultiTypeAdapter
import com.kotlin.android.widget.adapter.multitype.setupRecyclerView
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder

class FilterConditionView(context: Context) : FrameLayout(context) {

    var action: ((SearchBean) -> Unit)? = null

    var searchBean = SearchBean()
    /**
     * This is declared before init, so it is already an empty list when init hands it to the
     * adapter.
     */
    var list: List<MultiTypeBinder<*>>? = arrayListOf()

    var adapter: MultiTypeAdapter? = null

    init {
        val v = LayoutInflater.from(context)
            .inflate(R.layout.item_filter_condition_contain_layout, null, false)
        val rv = v.findViewById<RecyclerView>(R.id.rv)
        adapter = rv.setupRecyclerView(GridLayoutManager(context, 4)).also {
            it.setOnItemClick(::onBinderClick)
            it.replaceBinders(
                list,
            )
        }
        addView(v)
    }

    fun setData(
        searchBean: SearchBean,
        list: List<MultiTypeBinder<*>>?,
        action: ((SearchBean) -> Unit)?
    ) {
        this.searchBean = searchBean
        this.list = list
        this.action = action
        adapter?.replaceBinders(this.list)
    }

    // Writes the clicked condition into the field selected by searchBean.type
    private fun onBinderClick(v: View, b: MultiTypeBinder<*>) {
        if (b !is FilterConditionBinder) return
        when (searchBean.type) {
            0 -> searchBean.genreTypes =
                b.content.value ?: 0L
            1 -> searchBean.area =
                b.content.value ?: 0L
            2 -> searchBean.sortType =
                b.content.value ?: 0L
            3 -> searchBean.year =
                "${b.content.from ?: 0L}:${b.content.to ?: 0L}"
        }
        action?.invoke(searchBean)
    }
}
