/*
 * Loads one page of hot reviews and turns it into list items for a multi-type adapter.
 */
package com.kotlin.android.home.repository

import com.kotlin.android.app.api.base.BaseRepository
import com.kotlin.android.app.data.entity.CommHasMoreList
import com.kotlin.android.app.data.entity.CommHasNextList
import com.kotlin.android.app.data.entity.search.HotReview
import com.kotlin.android.review.component.item.bean.ReviewItem
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder

class ReviewRepository : BaseRepository() {

    /**
     * The converter maps the API's hasNext flag to hasMore and wraps each HotReview in a
     * ReviewItem binder.
     */
    suspend fun loadData(
        pageIndex: Long,
        pageSize: Long
    ) = request(
        converter = { apiData: CommHasNextList<HotReview> ->
            CommHasMoreList(
                hasMore = apiData.hasNext,
                list = ArrayList<MultiTypeBinder<*>>().apply {
                    // When items is null the list stays empty, while hasMore still follows
                    // hasNext.
                    apiData.items?.let { items ->
                        addAll(items.map { ReviewItem.create(it) })
                    }
                }
            )
        }
    ) { getMTimeApi().getCommContent(pageIndex, pageSize) }

}
