/*
 * Shows the search history as one row item that holds a wrapping list of history chips. Each bind
 * sets up the inner RecyclerView with a flexbox layout and adds one HistoryItemBinder per string
 * in datas. Chip clicks are passed to this binder's attached listener, so the outer screen handles
 * a tapped history entry.
 */
package com.kotlin.android.search.newcomponent.adapter.binder

import androidx.annotation.LayoutRes
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.kotlin.android.search.newcomponent.R
import com.kotlin.android.search.newcomponent.databinding.ItemSearchHistoryBinderBinding
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder
import com.kotlin.android.widget.adapter.multitype.setupRecyclerView

internal class SearchHistoryBinder(
    val datas: List<String>,
) : MultiTypeBinder<ItemSearchHistoryBinderBinding>() {

    @LayoutRes
    override fun getLayoutRes(): Int = R.layout.item_search_history_binder

    override fun onBind(binding: ItemSearchHistoryBinderBinding, position: Int) {
        // Runs on every bind, so the inner list is configured again and given fresh binders from
        // datas each time.
        binding.list.setupRecyclerView(
            layoutManager = FlexboxLayoutManager(binding.root.context).apply {
                flexDirection = FlexDirection.ROW
                flexWrap = FlexWrap.WRAP
                justifyContent = JustifyContent.FLEX_START
            },
        ).setItemClickListener { v, binder ->
            currentAttachListener()?.invoke(v, binder)
        }.addBinders(datas.map {
            HistoryItemBinder(it)
        })
    }

    override fun isContentSame(other: MultiTypeBinder<*>): Boolean {
        return if (other is SearchHistoryBinder) {
            this.datas.hashCode() != other.datas.hashCode()
        } else {
            false
        }
    }
}
