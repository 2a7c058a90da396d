/*
 * Converts a search result for a single category page into binders and decides whether another
 * page follows. Only searchType 8L is handled: its posts are turned into binders through the
 * repository, and postsCount becomes the total. Any other type yields an empty list with hasMore
 * false. hasMore compares that total against pageIndex times pageSize.
 */
package com.kotlin.android.search.newcomponent.repo

import com.kotlin.android.app.data.entity.CommHasMoreList
import com.kotlin.android.app.data.entity.search.UnionSearch
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder

/**
 * 类型搜索数据转换器
 */
internal class UnionSearchByGroupIdConverter(
    private val searchType: Long,
    private val pageIndex: Long,
    private val pageSize: Long,
    private val repository: SearchRepository,
    private val keyword: String
) : (UnionSearch) -> CommHasMoreList<MultiTypeBinder<*>>? {
    override fun invoke(searchResult: UnionSearch): CommHasMoreList<MultiTypeBinder<*>>? {
        val bindList = ArrayList<MultiTypeBinder<*>>()
        var resultCount = 0L
        if (searchType == 8L) {
            // 帖子
            searchResult.posts?.let { posts ->
                posts.forEach { item ->
                    bindList += repository.createPostBinder(keyword = keyword, item = item)
                }
                // When posts is null this block is skipped, so resultCount stays 0 and hasMore is
                // false.
                resultCount = (searchResult.postsCount ?: 0L)
            }
        }
        val hasMore: Boolean
        // With pageIndex 2 and pageSize 20, a total of 45 gives 45 > 40, so hasMore is true; a
        // total of 40 gives false.
        hasMore = (resultCount > (pageIndex * pageSize))
        return CommHasMoreList<MultiTypeBinder<*>>(list = bindList, hasMore = hasMore)
    }
}
