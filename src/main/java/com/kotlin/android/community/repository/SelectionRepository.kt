/*
 * Fetches one page of the recommended selection feed and turns each returned entry into a
 * community card binder. The card list is returned inside a paging list together with the next
 * stamp and the has-more flag from the response.
 */
package com.kotlin.android.community.repository

import com.kotlin.android.api.ApiResult
import com.kotlin.android.app.api.base.BaseRepository
import com.kotlin.android.app.data.entity.CommHasMoreList
import com.kotlin.android.community.card.component.item.bean.CommunityCardItem
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder

class SelectionRepository : BaseRepository() {

    suspend fun loadData(nextStamp: String?, pageSize: Long): ApiResult<CommHasMoreList<MultiTypeBinder<*>>> {
        return request({
            val list = ArrayList<MultiTypeBinder<*>>()
            // When the response has no items list, the loop is skipped and an empty card list is
            // returned, so the page still carries its stamp and hasMore values.
            it.items?.forEach { item ->
                list.add(
                    CommunityCardItem.createCardItem(
                        title = item.rcmdText,
                        isHot = item.rcmdTop,
                        content = item.commContent,
                        typeName = "社区"
                    )
                )
            }
            CommHasMoreList(
                nextStamp = it.nextStamp,
                hasMore = it.hasNext,
                list = list
            )
        }) {
            // The stamp and page size go to the API unchanged; the mapping lambda above then reads
            // the response as it.
            api.getRcmdSelectionList(nextStamp = nextStamp, pageSize = pageSize)
        }
    }

}
