/*
 * Binds one row that lays out featured cards in a two-column staggered grid with the given
 * background and padding.
 */
package com.kotlin.android.home.ui.superlivev2

import android.graphics.Rect
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.kotlin.android.home.R
import com.kotlin.android.home.databinding.ItemTaShuoRcmdFollowListBinding
import com.kotlin.android.widget.adapter.multitype.MultiTypeAdapter
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder
import com.kotlin.android.widget.adapter.multitype.createMultiTypeAdapter

/**
 * TA说 精选区块：精选卡片两列排布；卡片上的点击交给外层列表的点击监听
 */
class SuperLiveTaShuoFeaturedSection(
    private val background: Int,
    private val padding: Rect,
    private val cards: List<MultiTypeBinder<*>>
) : MultiTypeBinder<ItemTaShuoRcmdFollowListBinding>() {

    override fun getLayoutRes(): Int = R.layout.item_ta_shuo_rcmd_follow_list

    /**
     * Counts as unchanged when the card lists are equal; background and padding are not compared.
     */
    override fun isContentSame(other: MultiTypeBinder<*>): Boolean =
        other is SuperLiveTaShuoFeaturedSection && other.cards == cards

    override fun onBind(binding: ItemTaShuoRcmdFollowListBinding, position: Int) {
        super.onBind(binding, position)
        binding.root.setBackgroundResource(background)
        binding.root.setPadding(padding.left, padding.top, padding.right, padding.bottom)
        // The inner adapter and its grid are created once and reused whenever the row's recycler
        // view is bound again.
        val adapter = binding.recyclerView.adapter as? MultiTypeAdapter
            ?: binding.recyclerView.createMultiTypeAdapter(
                StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            )
        // The click listener is set again on each bind, and it looks up the attach listener at
        // click time.
        adapter.setItemClickListener { view, binder -> currentAttachListener()?.invoke(view, binder) }
        // Replacing the binders means a reused adapter shows only this section's cards, never
        // those from an earlier bind.
        adapter.replaceBinders(cards)
    }
}
