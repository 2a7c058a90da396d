/*
 * Binds one works search result: the title with the keyword highlighted, and the description. The
 * binder is exposed to the layout as worksItem.
 */
package com.kotlin.android.search.newcomponent.ui.result.adapter

import com.kotlin.android.app.data.entity.search.Funding
import com.kotlin.android.ktx.ext.highlightKeyword
import com.kotlin.android.search.newcomponent.BR
import com.kotlin.android.search.newcomponent.R
import com.kotlin.android.search.newcomponent.databinding.ItemSearchResultWorksBinding
import com.kotlin.android.search.newcomponent.ui.result.bean.FundingViewBean
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder

/**
 * 搜索结果 作品（非众筹商品）item binder，点击打开 [FundingViewBean.url]
 */
class ViewBeanItemBinder(
    val keyword: String,
    val funding: Funding,
    val viewBean: FundingViewBean
) : MultiTypeBinder<ItemSearchResultWorksBinding>() {

    /**
     * The layout receives this binder under the worksItem variable.
     */
    override val variableId: Int = BR.worksItem

    override fun getLayoutRes(): Int = R.layout.item_search_result_works

    /**
     * Only viewBean is compared, so two binders whose funding differs but whose viewBean is equal
     * count as the same content.
     */
    override fun isContentSame(other: MultiTypeBinder<*>): Boolean =
        other is ViewBeanItemBinder && other.viewBean == viewBean

    override fun onBind(binding: ItemSearchResultWorksBinding, position: Int) {
        binding.titleTv.highlightKeyword(viewBean.title, "#FF5A36", keyword)
        binding.descTv.text = viewBean.desc
    }
}
