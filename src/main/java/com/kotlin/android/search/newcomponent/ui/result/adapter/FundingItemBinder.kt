/*
 * Binds one crowdfunding search result into its row: the title gets the search keyword
 * highlighted, and the body shows either a reservation count or an amount with a supporter count,
 * chosen by viewBean.crowdStatus. The optional top margin is applied to the root view before any
 * text is set. isContentSame lets the list treat two binders as the same content when their
 * viewBean values compare equal.
 */
package com.kotlin.android.search.newcomponent.ui.result.adapter

import android.view.ViewGroup
import com.kotlin.android.app.data.entity.search.Funding
import com.kotlin.android.ktx.ext.core.setGone
import com.kotlin.android.ktx.ext.core.setVisible
import com.kotlin.android.ktx.ext.highlightKeyword
import com.kotlin.android.mtime.ktx.PriceUtils
import com.kotlin.android.mtime.ktx.formatCount
import com.kotlin.android.mtime.ktx.getString
import com.kotlin.android.search.newcomponent.BR
import com.kotlin.android.search.newcomponent.R
import com.kotlin.android.search.newcomponent.databinding.ItemSearchResultFundingBinding
import com.kotlin.android.search.newcomponent.ui.result.bean.FundingViewBean
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder

/**
 * 搜索结果 众筹 item binder
 */
class FundingItemBinder(
    val keyword: String,
    val funding: Funding,
    val viewBean: FundingViewBean,
    private val showTopMargin: Boolean? = false,
    val topMargin: Int? = 0
) : MultiTypeBinder<ItemSearchResultFundingBinding>() {

    override val variableId: Int = BR.itemBinder

    /**
     * A null topMargin leaves the root's layout params untouched. Otherwise the margin is written
     * on every bind, so a recycled row that once had showTopMargin true is set back to 0.
     */
    override fun onBind(binding: ItemSearchResultFundingBinding, position: Int) {
        topMargin?.let {
            val root = binding.root
            val margin = if (showTopMargin == true) it else 0
            val params = (root.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                this.topMargin = margin
            }
            root.layoutParams = params
        }

        binding.titleTv.highlightKeyword(viewBean.title, "#FF5A36", keyword)

        // Both branches set the visibility of both views, because a recycled row may still show
        // the other layout. Status 0 shows only the formatted reservation count, and any other
        // value shows the amount and the supporters.
        if (viewBean.crowdStatus == 0L) {
            binding.amountSupportGroup.setGone()
            binding.subscribeNumTv.setVisible()

            binding.subscribeNumTv.text = getString(R.string.search_result_funding_reservation_num, formatCount(viewBean.subscribeNum))
        } else {
            binding.amountSupportGroup.setVisible()
            binding.subscribeNumTv.setGone()

            binding.amountTv.text = getString(R.string.search_result_funding_amount, PriceUtils.formatWithUnit(viewBean.amount))
            binding.supportTv.text = getString(R.string.search_result_funding_support, formatCount(viewBean.support))
        }
    }

    /**
     * Returns false for any other binder type, so a row is never counted as unchanged across
     * types.
     */
    override fun isContentSame(other: MultiTypeBinder<*>): Boolean {
        return (other as? FundingItemBinder)?.let {
            it.viewBean == this.viewBean
        } ?: false
    }

    override fun getLayoutRes(): Int {
        return R.layout.item_search_result_funding
    }


}
