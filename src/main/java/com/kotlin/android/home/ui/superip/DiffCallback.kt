/*
 * Compares an old and a new SectionItem list for DiffUtil. Item identity uses equals, and content
 * equality depends on the section kind, so only changed rows are rebound.
 */
package com.kotlin.android.home.ui.superip

import androidx.recyclerview.widget.DiffUtil
import com.kotlin.android.home.ui.superip.SuperIpFragment.SectionItem

class DiffCallback(
    private val oldList: List<SuperIpFragment.SectionItem>,
    private val newList: List<SuperIpFragment.SectionItem>
) : DiffUtil.Callback() {
    override fun getOldListSize(): Int = oldList.size
    override fun getNewListSize(): Int = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // DiffUtil calls areContentsTheSame only for pairs where this returns true.
        return oldList[oldItemPosition] == newList[newItemPosition]
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldList[oldItemPosition]
        val newItem = newList[newItemPosition]
        return when {
            // Banner, spacer and local-state rows count as unchanged whenever both sides are the
            // same kind, so changes inside them are not reported here. A pair of different kinds
            // never matches.
            oldItem is SectionItem.BannerItem && newItem is SectionItem.BannerItem -> true
            oldItem is SectionItem.SpacerItem && newItem is SectionItem.SpacerItem -> true
            oldItem is SectionItem.LocalStateItem && newItem is SectionItem.LocalStateItem -> true
            // For topic items, compare by topic
            oldItem is SectionItem.TopicItem && newItem is SectionItem.TopicItem -> oldItem.topic == newItem.topic

            else -> false
        }
    }
}
