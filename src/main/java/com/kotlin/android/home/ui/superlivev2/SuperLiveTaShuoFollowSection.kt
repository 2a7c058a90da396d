/*
 * Shows a horizontal row of recommended-to-follow user cards as one item of an outer multi-type
 * list. The constructor wraps each user in a card binder once. onBind styles the root with the
 * given background and padding, reuses or creates the inner horizontal adapter, passes inner card
 * clicks to the outer list's attach listener, and hands the card binders to that adapter.
 */
package com.kotlin.android.home.ui.superlivev2

import android.graphics.Rect
import androidx.recyclerview.widget.LinearLayoutManager
import com.kotlin.android.home.R
import com.kotlin.android.home.databinding.ItemTaShuoRcmdFollowListBinding
import com.kotlin.android.widget.adapter.multitype.MultiTypeAdapter
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder
import com.kotlin.android.widget.adapter.multitype.createMultiTypeAdapter

/**
 * TA说 推荐关注区块：用户卡片横排一行；卡片上的点击交给外层列表的点击监听
 */
class SuperLiveTaShuoFollowSection(
    private val background: Int,
    private val padding: Rect,
    users: List<SuperLiveTaShuoRcmdFollowUserItem>
) : MultiTypeBinder<ItemTaShuoRcmdFollowListBinding>() {

    private val binders = users.map { SuperLiveTaShuoRcmdFollowItemBinder(it) }

    override fun getLayoutRes(): Int = R.layout.item_ta_shuo_rcmd_follow_list

    /**
     * Two sections count as the same content when their users compare equal in the same order.
     * Background and padding are not compared.
     */
    override fun isContentSame(other: MultiTypeBinder<*>): Boolean =
        other is SuperLiveTaShuoFollowSection && other.binders.map { it.item } == binders.map { it.item }

    override fun onBind(binding: ItemTaShuoRcmdFollowListBinding, position: Int) {
        super.onBind(binding, position)
        binding.root.setBackgroundResource(background)
        binding.root.setPadding(padding.left, padding.top, padding.right, padding.bottom)
        // Reusing an adapter already on the RecyclerView keeps a rebound row from building a new
        // one each time.
        val adapter = binding.recyclerView.adapter as? MultiTypeAdapter
            ?: binding.recyclerView.createMultiTypeAdapter(
                LinearLayoutManager(binding.root.context, LinearLayoutManager.HORIZONTAL, false)
            )
        adapter.setItemClickListener { view, binder -> currentAttachListener()?.invoke(view, binder) }
        adapter.replaceBinders(binders)
    }
}
