/*
 * Binds one search-history string to the history item layout; SearchHistoryBinder builds one of
 * these per stored entry for its inner list.
 */
package com.kotlin.android.search.newcomponent.adapter.binder

import android.text.TextUtils
import androidx.annotation.LayoutRes
import com.kotlin.android.search.newcomponent.R
import com.kotlin.android.search.newcomponent.databinding.ItemSearchHistoryItemBinding
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder

internal class HistoryItemBinder(val item: String) :
    MultiTypeBinder<ItemSearchHistoryItemBinding>() {

    @LayoutRes
    override fun getLayoutRes(): Int = R.layout.item_search_history_item

    /**
     * Sets no view data of its own beyond what the base onBind does.
     */
    override fun onBind(binding: ItemSearchHistoryItemBinding, position: Int) {
        super.onBind(binding, position)
    }

    override fun isContentSame(other: MultiTypeBinder<*>): Boolean {
        return if (other is HistoryItemBinder) {
            !TextUtils.equals(this.item, other.item)
        } else {
            false
        }
    }
}
