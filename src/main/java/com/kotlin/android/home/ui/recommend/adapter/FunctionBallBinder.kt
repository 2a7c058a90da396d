/*
 * Binds one full-width feed row that holds a horizontal list of function icons; an empty list
 * leaves the inner list unfilled.
 */
package com.kotlin.android.home.ui.recommend.adapter

import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.kotlin.android.app.data.entity.common.IconItem
import com.kotlin.android.home.R
import com.kotlin.android.home.databinding.ItemHomeBallBinding
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder

/**
 * 信息流顶部的功能球（一行最多4个）
 */
class FunctionBallBinder(val items: List<IconItem>) : MultiTypeBinder<ItemHomeBallBinding>() {

    override fun getLayoutRes(): Int = R.layout.item_home_ball

    override fun isContentSame(other: MultiTypeBinder<*>): Boolean =
        other is FunctionBallBinder && other.items == items

    override fun onBind(binding: ItemHomeBallBinding, position: Int) {
        super.onBind(binding, position)
        (binding.root.layoutParams as? StaggeredGridLayoutManager.LayoutParams)?.isFullSpan = true
        // With no icons, the bind stops right after spanning, so the inner list keeps whatever
        // layout manager and adapter it had before.
        if (items.isEmpty()) {
            return
        }
        binding.recyclerView.layoutManager =
            LinearLayoutManager(binding.root.context, LinearLayoutManager.HORIZONTAL, false)
        // The adapter and the layout manager are both replaced on every bind that has items.
        binding.recyclerView.adapter = RecommendBallAdapter(items)
    }
}
