/*
 * Binds one hot-search entry inside a ranking list. The adapter position picks a rank badge and
 * its number, and the entry's hotLevel picks a trend arrow. SearchHotSearchBinder forwards clicks
 * on these items to its own listener.
 */
package com.kotlin.android.search.newcomponent.adapter.binder

import androidx.annotation.LayoutRes
import com.kotlin.android.search.newcomponent.R
import com.kotlin.android.search.newcomponent.bean.HotSearchBean
import com.kotlin.android.search.newcomponent.databinding.ItemSearchHistoryHotSearchListItemBinding
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder

internal class HotSearchListItemBinder(
    val item: HotSearchBean,
) : MultiTypeBinder<ItemSearchHistoryHotSearchListItemBinding>() {

    @LayoutRes
    override fun getLayoutRes(): Int = R.layout.item_search_history_hot_search_list_item

    override fun onBind(binding: ItemSearchHistoryHotSearchListItemBinding, position: Int) {
        // Positions 0 to 2 each get their own badge and all later ones share one, so position 4
        // gets the common badge labelled 5.
        val iconDrawableId = when (position) {
            0 -> {
                R.drawable.ic_hot_search_ranking_1
            }
            1 -> {
                R.drawable.ic_hot_search_ranking_2
            }
            2 -> {
                R.drawable.ic_hot_search_ranking_3
            }
            else -> {
                R.drawable.ic_hot_search_ranking_common
            }
        }
        // A hotLevel of 0, 1 or 2 maps to the flat, up or down arrow. Any other value yields 0,
        // and setImageResource(0) leaves the arrow with no image.
        val arrowDrawableId = when (item.hotLevel) {
            0 -> {
                R.drawable.ic_hot_search_ranking_line
            }
            1 -> {
                R.drawable.ic_hot_search_ranking_up
            }
            2 -> {
                R.drawable.ic_hot_search_ranking_down
            }
            else -> {
                0
            }
        }
        binding.iconText.apply {
            setBackgroundResource(iconDrawableId)
            // Rank labels count from one, so position 0 shows 1.
            text = (position + 1).toString()
        }
        binding.arrow.apply {
            setImageResource(arrowDrawableId)
        }
    }

    override fun isContentSame(other: MultiTypeBinder<*>): Boolean {
        return if (other is HotSearchListItemBinder) {
            this.item.hashCode() != other.item.hashCode()
        } else {
            false
        }
    }
}
