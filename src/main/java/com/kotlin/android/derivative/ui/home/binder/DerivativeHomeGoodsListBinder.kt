/*
 * Shows the goods as a full-span row holding a nested list. Each bind gives the inner RecyclerView
 * a new ListAdapter over goodsList, and tapping an entry opens its url through IYouZanProvider.
 * isContentSame treats two rows as the same when both are list binders whose goods lists are equal
 * by ==.
 */
package com.kotlin.android.derivative.ui.home.binder

import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.kotlin.android.app.router.provider.youzan.IYouZanProvider
import com.kotlin.android.derivative.R
import com.kotlin.android.derivative.databinding.ItemDerivativeHomeGoodsListBinding
import com.kotlin.android.derivative.databinding.GoodsListItemBinding
import com.kotlin.android.derivative.ui.home.bean.GoodsItem
import com.kotlin.android.ktx.ext.click.click
import com.kotlin.android.widget.adapter.bindingadapter.BindingAdapter
import com.kotlin.android.widget.adapter.multitype.adapter.binder.ItemBinder
import router.getProvider

class DerivativeHomeGoodsListBinder(datas: List<GoodsItem>) : ItemBinder<ItemDerivativeHomeGoodsListBinding>() {
    val goodsList: List<GoodsItem> = datas

    override fun getLayoutRes(): Int = R.layout.item_derivative_home_goods_list

    override fun onBind(binding: ItemDerivativeHomeGoodsListBinding, position: Int) {
        super.onBind(binding, position)

        val layoutParams = binding.root.layoutParams
        // In a staggered grid, the row spans every column.
        if (layoutParams is StaggeredGridLayoutManager.LayoutParams) {
            layoutParams.isFullSpan = true
        }

        // A new adapter on every bind, so the inner list always shows this binder's goods.
        binding.recyclerView.adapter = ListAdapter(goodsList)
    }

    override fun isContentSame(other: ItemBinder<*>): Boolean {
        return other is DerivativeHomeGoodsListBinder && other.goodsList == goodsList
    }

    private class ListAdapter(datas: List<GoodsItem>) : BindingAdapter<GoodsItem, GoodsListItemBinding>(datas) {
        override fun onBinding(binding: GoodsListItemBinding?, item: GoodsItem, position: Int) {
            // binding may be null, in which case no click is set. Each bind sets a listener that
            // captures this position's item.
            binding?.root?.click {
                getProvider(IYouZanProvider::class.java) {
                    openYouZanUrl(item.url)
                }
            }
        }
    }
}
