/*
 * Shows one category of hot searches as a nested vertical list inside a single multi-type row.
 * Each bind turns every HotSearchBean in datas into its own child binder, and clicks on those
 * children are passed up to the listener attached to this row.
 */
package com.kotlin.android.search.newcomponent.adapter.binder

import android.view.View
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.LinearLayoutManager
import com.kotlin.android.search.newcomponent.R
import com.kotlin.android.search.newcomponent.bean.HotSearchBean
import com.kotlin.android.search.newcomponent.databinding.ItemSearchHistoryHotSearchBinding
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder
import com.kotlin.android.widget.adapter.multitype.setupRecyclerView

/**
 * 一类热搜的排行列表（[order] 为类型：1 影片，2 影人，4 小组），条目点击交给外层监听
 */
internal class SearchHotSearchListBinder(
    val order: Int,
    val datas: List<HotSearchBean>,
) : MultiTypeBinder<ItemSearchHistoryHotSearchBinding>() {

    @LayoutRes
    override fun getLayoutRes(): Int = R.layout.item_search_history_hot_search

    override fun onBind(binding: ItemSearchHistoryHotSearchBinding, position: Int) {
        binding.mSearchHotSearchRv.setupRecyclerView(LinearLayoutManager(binding.root.context))
            .setItemClickListener { v, binder -> onItemClick(v, binder) }
            .addBinders(datas.map { HotSearchListItemBinder(it) })
    }

    /**
     * Forwards the click unchanged; when currentAttachListener() yields null the click is dropped.
     */
    private fun onItemClick(v: View, binder: MultiTypeBinder<*>) {
        currentAttachListener()?.invoke(v, binder)
    }

    /**
     * Two rows count as the same content only when order matches and the lists are equal element
     * by element; HotSearchBean is a data class, so every one of its fields is compared.
     */
    override fun isContentSame(other: MultiTypeBinder<*>): Boolean =
        other is SearchHotSearchListBinder && other.order == order && other.datas == datas
}
