/*
 * Loads one page of posts from followed communities for the current city and converts each entry
 * with commContent into a CommunityPostItem. The response's pageStamp and hasNext are carried
 * along for fetching the next page.
 */
package com.kotlin.android.community.repository

import com.kotlin.android.api.ApiResult
import com.kotlin.android.app.api.base.BaseRepository
import com.kotlin.android.app.data.entity.CommHasMoreList
import com.kotlin.android.community.post.component.item.bean.CommunityPostItem
import com.kotlin.android.mtime.ktx.LocationPrefs
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder

class FollowRepository : BaseRepository() {

    suspend fun loadData(pageStamp: Long, pageIndex: Long, pageSize: Long): ApiResult<CommHasMoreList<MultiTypeBinder<*>>> {
        return request({
            val items = arrayListOf<MultiTypeBinder<*>>()
            // Entries with null commContent are skipped, so the page can hold fewer than pageSize
            // items.
            it.items?.forEachIndexed { _, commList ->
                commList.commContent?.let {
                    items.add(CommunityPostItem.convert(it, source = "社区"))
                }
            }
            // nextStamp is the response's pageStamp as a string, for use as the pageStamp argument
            // of the next call.
            CommHasMoreList(
                    nextStamp = it.pageStamp.toString(),
                    list = items,
                    hasMore = it.hasNext
            )
        }) { getMTimeApi().getCommunityFollowList(pageStamp, pageIndex, pageSize, LocationPrefs.getCityId()) }
    }

}
