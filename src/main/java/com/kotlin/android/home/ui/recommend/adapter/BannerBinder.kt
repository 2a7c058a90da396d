/*
 * Binds one full-width feed row that holds a horizontal list of banners, with optional margins.
 */
package com.kotlin.android.home.ui.recommend.adapter

import androidx.recyclerview.widget.StaggeredGridLayoutManager
import android.graphics.Rect
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.kotlin.android.home.R
import com.kotlin.android.home.databinding.ItemHomeBannerBinding
import com.kotlin.android.home.ui.adapter.BannerAdapter
import com.kotlin.android.home.ui.bean.BannerItem
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder

/**
 * 首页banner：横向滑动的 [items]
 */
class BannerBinder(val items: List<BannerItem>, val margin: Rect? = null) : MultiTypeBinder<ItemHomeBannerBinding>() {

    override fun getLayoutRes(): Int = R.layout.item_home_banner

    /**
     * Content counts as unchanged when the banner lists are equal; the margin is not compared.
     */
    override fun isContentSame(other: MultiTypeBinder<*>): Boolean =
        other is BannerBinder && other.items == items

    /**
     * The row spans every column when the outer list is a staggered grid. In any other layout the
     * cast fails and nothing changes.
     */
    override fun onBind(binding: ItemHomeBannerBinding, position: Int) {
        super.onBind(binding, position)
        (binding.root.layoutParams as? StaggeredGridLayoutManager.LayoutParams)?.isFullSpan = true
        binding.recyclerView.layoutManager =
            LinearLayoutManager(binding.root.context, LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerView.adapter = BannerAdapter(items)
        // Margins are set only when given; without them the layout's own margins stay in place.
        margin?.let { (binding.root.layoutParams as? ViewGroup.MarginLayoutParams)?.setMargins(it.left, it.top, it.right, it.bottom) }
    }
}
