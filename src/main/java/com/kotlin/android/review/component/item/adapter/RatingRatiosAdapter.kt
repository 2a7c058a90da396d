/*
 * Binds one rating-ratio row: its title, a progress bar set to the ratio cut to an integer, and
 * the ratio text followed by a percent sign.
 */
package com.kotlin.android.review.component.item.adapter

import com.kotlin.android.review.component.databinding.ItemRatingDetailRatingRatiosItemBinding
import com.kotlin.android.review.component.item.bean.RatingCountRatioBean
import com.kotlin.android.widget.adapter.bindingadapter.BaseBindingAdapter

class RatingRatiosAdapter : BaseBindingAdapter<RatingCountRatioBean, ItemRatingDetailRatingRatiosItemBinding>() {

    override fun bindItem(binding: ItemRatingDetailRatingRatiosItemBinding?, item: RatingCountRatioBean, position: Int) {
        binding?.run {
            itemRatingRationsTitleTv.text = item.title
            // toInt drops the fraction, so a ratio of 42.7 fills the bar to 42 while the text
            // still shows 42.7%.
            itemRatingRationsProgressBar.progress = item.ratio.toInt()
            itemRatingRationsValueTv.text = "${item.ratio}%"
        }
    }

}
