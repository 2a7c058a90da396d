/*
 * Shows a given list of user card binders as one horizontal row inside an outer list. onBind
 * reuses the RecyclerView's multi-type adapter or creates one with a horizontal layout manager. It
 * then routes inner clicks through onClick to the outer list's attach listener and replaces the
 * adapter's binders with items.
 */
package com.kotlin.android.home.ui.tashuo.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import com.kotlin.android.home.R
import com.kotlin.android.home.databinding.ItemTaShuoRcmdFollowListBinding
import com.kotlin.android.widget.adapter.multitype.MultiTypeAdapter
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder
import com.kotlin.android.widget.adapter.multitype.createMultiTypeAdapter

/**
 * 推荐关注的用户横排一行；卡片上的点击交给外层列表的点击监听
 */
class RcmdFollowListBinder(val items: List<RcmdFollowItemBinder>) : MultiTypeBinder<ItemTaShuoRcmdFollowListBinding>() {

    override fun getLayoutRes(): Int = R.layout.item_ta_shuo_rcmd_follow_list

    /**
     * Rows match when their card beans are equal in the same order, so a different followed flag
     * on any card makes the row differ.
     */
    override fun isContentSame(other: MultiTypeBinder<*>): Boolean =
        other is RcmdFollowListBinder && other.items.map { it.bean } == items.map { it.bean }

    override fun onBind(binding: ItemTaShuoRcmdFollowListBinding, position: Int) {
        super.onBind(binding, position)
        // When the bound view already holds an adapter, it is reused, and only its binders are
        // replaced below.
        val adapter = binding.recyclerView.adapter as? MultiTypeAdapter
            ?: binding.recyclerView.createMultiTypeAdapter(
                LinearLayoutManager(binding.root.context, LinearLayoutManager.HORIZONTAL, false)
            )
        adapter.setItemClickListener { view, binder -> onClick(view, binder) }
        adapter.replaceBinders(items)
    }

    private fun onClick(view: android.view.View, binder: MultiTypeBinder<*>) {
        currentAttachListener()?.invoke(view, binder)
    }
}
