/*
 * Shows hot searches as a horizontal list of ranking lists, one SearchHotSearchListBinder per map
 * entry. Each entry's key becomes the list's order and its value becomes the list's items. Clicks
 * inside the inner lists come back through onSubBinderClick, which forwards only hot-search item
 * clicks to this binder's attached listener.
 */
package com.kotlin.android.search.newcomponent.adapter.binder

import android.view.View
import androidx.annotation.LayoutRes
import com.kotlin.android.search.newcomponent.R
import com.kotlin.android.search.newcomponent.bean.HotSearchBean
import com.kotlin.android.search.newcomponent.databinding.ItemSearchHistoryHotSearchBinding
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder
import androidx.recyclerview.widget.LinearLayoutManager
import com.kotlin.android.widget.adapter.multitype.setupRecyclerView

internal class SearchHotSearchBinder(
    val datas: Map<Int, List<HotSearchBean>>,
) : MultiTypeBinder<ItemSearchHistoryHotSearchBinding>() {

    @LayoutRes
    override fun getLayoutRes(): Int = R.layout.item_search_history_hot_search

    override fun onBind(binding: ItemSearchHistoryHotSearchBinding, position: Int) {
        // The layout is horizontal and not reversed, so the lists appear left to right in the
        // map's iteration order.
        binding.mSearchHotSearchRv.setupRecyclerView(LinearLayoutManager(binding.root.context, LinearLayoutManager.HORIZONTAL, false))
            .setItemClickListener { v, binder ->
                onSubBinderClick(v, binder)
            }.addBinders(
                datas.map {
                    SearchHotSearchListBinder(order = it.key, datas = it.value)
                }
            )
    }

    /**
     * Clicks from any other binder type match no branch and are ignored.
     */
    private fun onSubBinderClick(v: View, binder: MultiTypeBinder<*>) {
        when (binder) {
            is HotSearchListItemBinder -> {
                // Passes on the original view and item binder, so the listener sees which
                // hot-search entry was tapped.
                currentAttachListener()?.invoke(v, binder)
            }
        }
    }

    override fun isContentSame(other: MultiTypeBinder<*>): Boolean {
        return if (other is SearchHotSearchBinder) {
            this.datas.hashCode() != other.datas.hashCode()
        } else {
            false
        }
    }
}
