/*
 * Lists sub-ratings, each with a title, a score label ending in 分 and a level control. When the
 * user moves a level, the item's rating is changed in place. The summary is then recomputed over
 * all items and sent through the two optional callbacks.
 */
package com.kotlin.android.publish.component.ui.adapter

import com.kotlin.android.app.data.entity.common.MovieSubItemRating
import com.kotlin.android.publish.component.databinding.ItemPublishSubRatingBinding
import com.kotlin.android.widget.adapter.bindingadapter.BaseBindingAdapter

class PublishSubRatingAdapter constructor() : BaseBindingAdapter<MovieSubItemRating, ItemPublishSubRatingBinding>() {

    var onAverageChanged: ((Double) -> Unit)? = null
    var onAllRatedChanged: ((Boolean) -> Unit)? = null

    override fun bindItem(binding: ItemPublishSubRatingBinding?, item: MovieSubItemRating, position: Int) {
        binding?.run {
            titleView.text = item.title
            numView.text = "${item.rating}分"
            progressView.setLevel(item.rating ?: 0f)
            // The action is set again on each bind, so a recycled row writes into the item it now
            // shows.
            progressView.action = {
                item.rating = it.toFloat()
                numView.text = "${item.rating}分"
                refreshSummary()
            }
        }
    }

    /**
     * A null rating counts as 0 and marks the set as not fully rated. For example, ratings 4, 0
     * and null give a sum of 4, an average of 4/3 ≈ 1.33 and allRated false.
     */
    private fun refreshSummary() {
        var allRated = true
        var sum = 0f
        getItems().forEach {
            val level = it.rating ?: 0f
            sum += level
            if (level == 0f) allRated = false
        }
        val average = sum.toDouble() / itemCount
        onAverageChanged?.invoke(average)
        onAllRatedChanged?.invoke(allRated)
    }
}
