/*
 * Turns one UnionSearch response into one page of list binders for a single search type, plus a
 * flag saying whether another page exists. It is invoked as a function. It picks the result list
 * that matches searchType and maps each entry to a binder, either through SearchRepository factory
 * methods or through the companion builders of the bean classes. It then reads that type's total
 * count. keyword goes to every binder for highlighting, and the total compared against pageIndex *
 * pageSize decides hasMore.
 */
package com.kotlin.android.search.newcomponent.repo

import com.kotlin.android.app.data.entity.CommHasMoreList
import com.kotlin.android.app.data.entity.search.UnionSearch
import com.kotlin.android.search.newcomponent.ui.result.bean.AudioViewBean
import com.kotlin.android.search.newcomponent.ui.result.bean.DesignerViewBean
import com.kotlin.android.search.newcomponent.ui.result.bean.FilmListViewBean
import com.kotlin.android.search.newcomponent.ui.result.bean.FundingViewBean
import com.kotlin.android.search.newcomponent.ui.result.bean.VideoViewBean
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder

/**
 * 单一类型搜索数据转换器：取 [searchType] 对应的结果列表，按其总数判断是否还有下一页
 */
internal class UnionSearchByTypeConverter(
    private val searchType: Long,
    private val locationId: Long,
    private val pageIndex: Long,
    private val pageSize: Long,
    private val repository: SearchRepository,
    private val keyword: String
) : (UnionSearch) -> CommHasMoreList<MultiTypeBinder<*>>? {

    /**
     * bindList collects the binders for this page in the order the response lists them. A null
     * result list leaves it empty.
     */
    override fun invoke(searchResult: UnionSearch): CommHasMoreList<MultiTypeBinder<*>>? {
        val bindList = ArrayList<MultiTypeBinder<*>>()
        // The with-block yields the total count for the chosen type. ?: 0L turns a missing count
        // into 0, which makes hasMore false.
        val resultCount: Long = with(searchResult) {
            when (searchType) {
                // Any type not matched below falls to else: the list stays empty and the count is
                // 0.
                0L -> {
                    movies?.forEach { bindList += repository.createMovieBinder(keyword = keyword, item = it) }
                    moviesCount
                }
                // For type 1, a positive locationId selects locationCinemas and
                // locationCinemasCount; otherwise cinemas and cinemaCount are used. Both lists go
                // through the same createCinemaBinderFor.
                1L -> if (locationId > 0L) {
                    locationCinemas?.forEach { bindList += repository.createCinemaBinderFor(keyword = keyword, item = it) }
                    locationCinemasCount
                } else {
                    cinemas?.forEach { bindList += repository.createCinemaBinderFor(keyword = keyword, item = it) }
                    cinemaCount
                }
                2L -> {
                    persons.forEach { bindList += repository.createPersonBinder(keyword = keyword, item = it) }
                    personsCount
                }
                5L -> {
                    articles?.forEach { bindList += repository.createArticleBinderFor(keyword = keyword, item = it) }
                    articlesCount
                }
                6L -> {
                    userInfos?.forEach { bindList += repository.createUserBinder(keyword = keyword, item = it) }
                    userInfosCount
                }
                7L -> {
                    filmComments?.forEach { bindList += repository.createFilmCommentBinder(keyword = keyword, item = it) }
                    filmCommentsCount
                }
                8L -> {
                    posts?.forEach { bindList += repository.createPostBinder(keyword = keyword, item = it) }
                    postsCount
                }
                9L -> {
                    logs?.forEach { bindList += repository.createLogBinder(keyword = keyword, item = it) }
                    logsCount
                }
                10L -> {
                    families?.forEach { bindList += repository.createFamilyBinderFor(keyword = keyword, item = it) }
                    familiesCount
                }
                11L -> {
                    // From type 11 on, the whole list is converted in one builder call, and the
                    // returned binders are appended with +=.
                    filmList?.let { bindList += FilmListViewBean.createBinders(searchType, keyword, it) }
                    filmListCount
                }
                12L -> {
                    videoList?.let { bindList += VideoViewBean.createBinders(searchType, keyword, it) }
                    videoCount
                }
                13L -> {
                    audioList?.let { bindList += AudioViewBean.createBinders(searchType, keyword, it) }
                    audioCount
                }
                // Types 14 and 15 both read fundingList and fundingCount, each passing its own
                // searchType to the builder.
                14L, 15L -> {
                    fundingList?.let { bindList += FundingViewBean.buildItemsWithMargin(searchType, keyword, it) }
                    fundingCount
                }
                16L -> {
                    // The designer builder takes a MutableList, so the list is copied into one
                    // first.
                    designerList?.let { bindList += DesignerViewBean.createItemBinders(searchType, keyword, it.toMutableList()) }
                    designerCount
                }
                17L -> {
                    presaleList?.let { bindList += FundingViewBean.buildBasicItems(keyword, it) }
                    presaleCount
                }
                else -> 0L
            }
        } ?: 0L
        // Example: pageIndex 2 and pageSize 20 give a threshold of 40. A total of 41 sets hasMore
        // true; a total of 40 sets it false.
        return CommHasMoreList(list = bindList, hasMore = resultCount > pageIndex * pageSize)
    }
}
