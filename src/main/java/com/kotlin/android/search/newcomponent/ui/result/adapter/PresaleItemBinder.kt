/*
 * Binds one presale search result: the title with the keyword highlighted, and the price formatted
 * with its unit by PriceUtils. Only viewBean is read while binding. Two binders count as the same
 * content when their viewBeans are equal, and the funding argument is held but not compared.
 */
package com.kotlin.android.search.newcomponent.ui.result.adapter

import com.kotlin.android.app.data.entity.search.Funding
import com.kotlin.android.ktx.ext.highlightKeyword
import com.kotlin.android.mtime.ktx.PriceUtils
import com.kotlin.android.search.newcomponent.BR
import com.kotlin.android.search.newcomponent.R
import com.kotlin.android.search.newcomponent.databinding.ItemSearchResultPresaleBinding
import com.kotlin.android.search.newcomponent.ui.result.bean.FundingViewBean
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder

/**
 * 搜索结果 预售 item binder
 */
class PresaleItemBinder(
    val keyword: String,
    val funding: Funding,
    val viewBean: FundingViewBean
) : MultiTypeBinder<ItemSearchResultPresaleBinding>() {

    /**
     * Exposed to data binding under BR.item, unlike the viewModel id used by the movie, person and
     * post binders.
     */
    override val variableId: Int = BR.item

    override fun onBind(binding: ItemSearchResultPresaleBinding, position: Int) {
        binding.titleTv.highlightKeyword(viewBean.title, "#FF5A36", keyword)

        binding.priceTv.text = PriceUtils.formatWithUnit(viewBean.price)
    }

    override fun isContentSame(other: MultiTypeBinder<*>): Boolean {
        return (other as? PresaleItemBinder)?.let {
            it.viewBean == this.viewBean
        } ?: false
    }

    override fun getLayoutRes(): Int {
        return R.layout.item_search_result_presale
    }


}
