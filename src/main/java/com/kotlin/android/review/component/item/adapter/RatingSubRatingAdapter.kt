/*
 * Binds one sub-rating row: its title, the score followed by a fixed suffix, and a level view that
 * only displays.
 */
package com.kotlin.android.review.component.item.adapter

import com.kotlin.android.review.component.databinding.ItemRatingDetailSubRatingBinding
import com.kotlin.android.review.component.item.bean.MovieSubItemRatingBean
import com.kotlin.android.widget.adapter.bindingadapter.BaseBindingAdapter

class RatingSubRatingAdapter : BaseBindingAdapter<MovieSubItemRatingBean, ItemRatingDetailSubRatingBinding>() {

    override fun bindItem(binding: ItemRatingDetailSubRatingBinding?, item: MovieSubItemRatingBean, position: Int) {
        binding?.run {
            titleTv.text = item.title
            numTv.text = "${item.rating}分"
            // The level is the rating plus 0.5, so a rating of 7.3 sets level 7.8; touch is turned
            // off next, so the user cannot change it.
            progressView.setLevel(item.rating + 0.5f)
            progressView.setSupportTouchEvent(false)
        }
    }

}
