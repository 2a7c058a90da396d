/*
 * Builds three levels of list. TimeListBinder shows one horizontal row of cards from
 * IndexTopListQuery.items. Each TimeListContainBinder fills its card with a vertical list of
 * entries, and ItemAdapter binds each entry's layout through the BR.binder variable. A tap on a
 * card or on any of its entries calls the same open, which asks the IHomeProvider from
 * ServiceLocator to select a home tab using that list's id. Null item lists show as empty.
 */
package com.kotlin.android.home.ui.findmovie.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import com.kotlin.android.app.data.entity.toplist.IndexTopListQuery
import com.kotlin.android.app.data.entity.toplist.TopListInfo
import com.kotlin.android.app.data.entity.toplist.TopListItem
import com.kotlin.android.app.router.provider.home.IHomeProvider
import com.kotlin.android.home.BR
import com.kotlin.android.home.R
import com.kotlin.android.home.databinding.ItemTimeListContainItemLayoutBinding
import com.kotlin.android.home.databinding.ItemTimeListContainLayoutBinding
import com.kotlin.android.home.databinding.ItemTimeListLayoutBinding
import com.kotlin.android.widget.adapter.bindingadapter.BindingAdapter
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder
import com.kotlin.android.widget.adapter.multitype.setItems
import com.kotlin.android.widget.adapter.multitype.setupRecyclerView
import locator.ServiceLocator

/**
 * 找影视的榜单一栏：每个榜单一张卡片，横排
 */
class TimeListBinder(val data: IndexTopListQuery) : MultiTypeBinder<ItemTimeListLayoutBinding>() {

    override fun getLayoutRes(): Int = R.layout.item_time_list_layout

    override fun isContentSame(other: MultiTypeBinder<*>): Boolean =
        other is TimeListBinder && other.data == data

    override fun onBind(binding: ItemTimeListLayoutBinding, position: Int) {
        // Null items give an empty row instead of failing.
        binding.itemList.setupRecyclerView(LinearLayoutManager(binding.root.context, LinearLayoutManager.HORIZONTAL, false))
            .setItems(data.items.orEmpty().map { TimeListContainBinder(it) })
    }

    /**
     * 一个榜单的卡片：标题和它的条目；点击卡片打开这个榜单
     */
    class TimeListContainBinder(val regionListContain: TopListInfo) : MultiTypeBinder<ItemTimeListContainLayoutBinding>() {

        override fun getLayoutRes(): Int = R.layout.item_time_list_contain_layout

        override fun isContentSame(other: MultiTypeBinder<*>): Boolean =
            other is TimeListContainBinder && other.regionListContain == regionListContain

        override fun onBind(binding: ItemTimeListContainLayoutBinding, position: Int) {
            // Each bind replaces the earlier listener, so a recycled card opens the list it now
            // shows.
            binding.root.setOnClickListener { open() }
            // The default LinearLayoutManager is vertical; the layout manager and adapter are
            // rebuilt on every bind with this card's entries.
            binding.itemList.layoutManager = LinearLayoutManager(binding.root.context)
            binding.itemList.adapter = ItemAdapter(regionListContain.items.orEmpty().map { TimeListContainItemBinder(it) })
        }

        private fun open() {
            // If no IHomeProvider is found, the tap does nothing.
            ServiceLocator.get(IHomeProvider::class.java)?.selectHomeTab(regionListContain.id)
        }

        /**
         * 榜单的一个条目（[binding]），由条目布局的绑定读取
         */
        class TimeListContainItemBinder(val binding: TopListItem)

        /**
         * 榜单条目列表：点击一个条目也打开这个榜单
         */
        private inner class ItemAdapter(items: List<TimeListContainItemBinder>) :
            BindingAdapter<TimeListContainItemBinder, ItemTimeListContainItemLayoutBinding>(items) {

            override fun onBinding(binding: ItemTimeListContainItemLayoutBinding?, item: TimeListContainItemBinder, position: Int) {
                // A null binding leaves the entry unbound and without a click listener.
                binding ?: return
                // The entry layout reads its data from the item under BR.binder.
                binding.setVariable(BR.binder, item)
                // Applies the variable immediately instead of on the next frame, so the entry
                // shows its data before it is laid out.
                binding.executePendingBindings()
                // ItemAdapter is an inner class, so this calls the enclosing card's open, and
                // every entry opens the same list as its card.
                binding.root.setOnClickListener { open() }
            }
        }
    }
}
