/*
 * Turns one combined search result into a flat list of multitype binders for the all-types results
 * page. It walks the categories in a fixed order: movies, cinemas, persons, articles, funding,
 * presale, designers, users, posts, film comments, families, logs, film lists, videos, then audio.
 * Each non-empty category adds a title binder, a capped preview of its items, and a count binder
 * when the reported total exceeds that cap. Item binders come either from SearchRepository factory
 * methods called once per item, or from static builders on view-bean types that take the whole
 * preview list; every one of them receives the search keyword. locationId only decides which
 * cinema list and cinema count are read, and the returned list never reports further pages.
 */
package com.kotlin.android.search.newcomponent.repo

import com.kotlin.android.app.data.entity.CommHasMoreList
import com.kotlin.android.app.data.entity.search.UnionSearch
import com.kotlin.android.search.newcomponent.ui.result.adapter.AllTypeCountBinder
import com.kotlin.android.search.newcomponent.ui.result.adapter.AllTypeTitleBinder
import com.kotlin.android.search.newcomponent.ui.result.bean.AudioViewBean
import com.kotlin.android.search.newcomponent.ui.result.bean.DesignerViewBean
import com.kotlin.android.search.newcomponent.ui.result.bean.FilmListViewBean
import com.kotlin.android.search.newcomponent.ui.result.bean.FundingViewBean
import com.kotlin.android.search.newcomponent.ui.result.bean.VideoViewBean
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder

/**
 * 全类型（综合）搜索数据转换器。
 */
internal class UnionSearchByAllConverter(
    private val locationId: Long,
    private val repository: SearchRepository,
    private val keyword: String
) : (UnionSearch) -> CommHasMoreList<MultiTypeBinder<*>>? {
    /**
     * Every category with a null or empty list adds nothing, so an empty result gives an empty
     * list with hasMore false. Within one category the same Long is passed to both the title
     * binder and the count binder, so the two rows share an identifier.
     */
    override fun invoke(searchResult: UnionSearch): CommHasMoreList<MultiTypeBinder<*>>? {
        val bindList = ArrayList<MultiTypeBinder<*>>()
        val movieList = searchResult.movies
        if (!movieList.isNullOrEmpty()) {
            bindList.add(AllTypeTitleBinder(0L))
            // 影片搜索结果最多显示 2 条
            val subList = movieList!!.subList(0, 2.coerceAtMost(movieList.size))
            subList.forEach { item ->
                bindList += repository.createMovieBinder(keyword = keyword, item = item)
            }
            // 是否有更多结果，即 影片数量是否大于 2
            if ((searchResult.moviesCount ?: 0L).toInt() > 2) {
                bindList += AllTypeCountBinder(0L, searchResult.moviesCount ?: 0L)
            }
        }
        // A positive locationId reads locationCinemas and locationCinemasCount, while zero or a
        // negative value reads cinemas and cinemaCount. Both branches use title and count id 1L
        // and the same cap of 3.
        if (locationId > 0L) {
            val cinemaList = searchResult.locationCinemas
            if (!cinemaList.isNullOrEmpty()) {
                bindList.add(AllTypeTitleBinder(1L))
                // 影院搜索结果最多显示 3 条
                val subList = cinemaList!!.subList(0, 3.coerceAtMost(cinemaList.size))
                subList.forEach { item ->
                    bindList += repository.createCinemaBinderFor(keyword = keyword, item = item)
                }
                // 是否有更多结果，即 影院数量是否大于 3
                if ((searchResult.locationCinemasCount ?: 0L).toInt() > 3) {
                    bindList += AllTypeCountBinder(1L, searchResult.locationCinemasCount ?: 0L)
                }
            }
        } else {
            // Same steps as the location branch above; only the source list and count field
            // differ.
            val cinemaList = searchResult.cinemas
            if (!cinemaList.isNullOrEmpty()) {
                bindList.add(AllTypeTitleBinder(1L))
                // 影院搜索结果最多显示 3 条
                val subList = cinemaList!!.subList(0, 3.coerceAtMost(cinemaList.size))
                subList.forEach { item ->
                    bindList += repository.createCinemaBinderFor(keyword = keyword, item = item)
                }
                // 是否有更多结果，即 影院数量是否大于 3
                if ((searchResult.cinemaCount ?: 0L).toInt() > 3) {
                    bindList += AllTypeCountBinder(1L, searchResult.cinemaCount ?: 0L)
                }
            }
        }
        val personList = searchResult.persons
        if (personList.isNotEmpty()) {
            bindList.add(AllTypeTitleBinder(2L))
            // 人物搜索结果最多显示 2 条
            val subList = personList.subList(0, 2.coerceAtMost(personList.size))
            subList.forEach { item ->
                bindList += repository.createPersonBinder(keyword = keyword, item = item)
            }
            // 是否有更多结果，即 人物数量是否大于 2
            if ((searchResult.personsCount ?: 0L).toInt() > 2) {
                bindList += AllTypeCountBinder(2L, searchResult.personsCount ?: 0L)
            }
        }
        val articleList = searchResult.articles
        if (!articleList.isNullOrEmpty()) {
            bindList.add(AllTypeTitleBinder(5L))
            // 文章搜索结果最多显示 2 条
            val subList = articleList!!.subList(0, 2.coerceAtMost(articleList.size))
            subList.forEach { item ->
                bindList += repository.createArticleBinderFor(keyword = keyword, item = item)
            }
            // 是否有更多结果，即 文章数量是否大于 2
            if ((searchResult.articlesCount ?: 0L).toInt() > 2) {
                bindList += AllTypeCountBinder(5L, searchResult.articlesCount ?: 0L)
            }
        }
        val fundingList = searchResult.fundingList
        if (!fundingList.isNullOrEmpty()) {
            bindList.add(AllTypeTitleBinder(14L))
            // 众筹搜索结果最多显示 2 条
            val subList = fundingList!!.subList(0, 2.coerceAtMost(fundingList.size))
            // Funding items are not built one by one through the repository; the whole preview
            // list goes to FundingViewBean, and every binder it returns is appended at once.
            bindList += FundingViewBean.buildItemsWithMargin(3L, keyword, subList)
            // 是否有更多结果，即 众筹数量是否大于 2
            if ((searchResult.fundingCount ?: 0L).toInt() > 2) {
                bindList += AllTypeCountBinder(14L, searchResult.fundingCount ?: 0L)
            }
        }
        val presaleList = searchResult.presaleList
        if (!presaleList.isNullOrEmpty()) {
            bindList.add(AllTypeTitleBinder(17L))
            // 预售搜索结果最多显示 2 条
            val subList = presaleList!!.subList(0, 2.coerceAtMost(presaleList.size))
            // Presale reuses FundingViewBean but calls buildBasicItems, which takes no Long
            // argument, unlike buildItemsWithMargin.
            bindList += FundingViewBean.buildBasicItems(keyword, subList)
            // 是否有更多结果，即 预售数量是否大于 2
            if ((searchResult.presaleCount ?: 0L).toInt() > 2) {
                bindList += AllTypeCountBinder(17L, searchResult.presaleCount ?: 0L)
            }
        }
        val designerList = searchResult.designerList
        if (!designerList.isNullOrEmpty()) {
            bindList.add(AllTypeTitleBinder(16L))
            // 设计师搜索结果最多显示 2 条
            val subList = designerList!!.subList(0, 2.coerceAtMost(designerList.size))
            // The designer builder is given a mutable copy of the preview list, not the subList
            // view.
            bindList += DesignerViewBean.createItemBinders(3L, keyword, subList.toMutableList())
            // 是否有更多结果，即 设计师数量是否大于 2
            if ((searchResult.designerCount ?: 0L).toInt() > 2) {
                bindList += AllTypeCountBinder(16L, searchResult.designerCount ?: 0L)
            }
        }
        val userList = searchResult.userInfos
        if (!userList.isNullOrEmpty()) {
            bindList.add(AllTypeTitleBinder(6L))
            // 用户搜索结果最多显示 2 条
            val subList = userList!!.subList(0, 2.coerceAtMost(userList.size))
            subList.forEach { item ->
                bindList += repository.createUserBinder(keyword = keyword, item = item)
            }
            // 是否有更多结果，即 用户数量是否大于 2
            if ((searchResult.userInfosCount ?: 0L).toInt() > 2) {
                bindList += AllTypeCountBinder(6L, searchResult.userInfosCount ?: 0L)
            }
        }
        val postList = searchResult.posts
        if (!postList.isNullOrEmpty()) {
            bindList.add(AllTypeTitleBinder(8L))
            // 帖子搜索结果最多显示 2 条
            val subList = postList!!.subList(0, 2.coerceAtMost(postList.size))
            subList.forEach { item ->
                bindList += repository.createPostBinder(keyword = keyword, item = item)
            }
            // 是否有更多结果，即 帖子数量是否大于 2
            if ((searchResult.postsCount ?: 0L).toInt() > 2) {
                bindList += AllTypeCountBinder(8L, searchResult.postsCount ?: 0L)
            }
        }
        val filmCommentList = searchResult.filmComments
        if (!filmCommentList.isNullOrEmpty()) {
            bindList.add(AllTypeTitleBinder(7L))
            // 影评搜索结果最多显示 2 条
            val subList = filmCommentList!!.subList(0, 2.coerceAtMost(filmCommentList.size))
            subList.forEach { item ->
                bindList += repository.createFilmCommentBinder(keyword = keyword, item = item)
            }
            // 是否有更多结果，即 影评数量是否大于 2
            if ((searchResult.filmCommentsCount ?: 0L) > 2) {
                bindList += AllTypeCountBinder(7L, searchResult.filmCommentsCount ?: 0L)
            }
        }
        val familyList = searchResult.families
        if (!familyList.isNullOrEmpty()) {
            bindList.add(AllTypeTitleBinder(10L))
            // 家庭搜索结果最多显示 2 条
            val subList = familyList!!.subList(0, 2.coerceAtMost(familyList.size))
            subList.forEach { item ->
                bindList += repository.createFamilyBinderFor(keyword = keyword, item = item)
            }
            // 是否有更多结果，即 家庭数量是否大于 2
            if ((searchResult.familiesCount ?: 0L).toInt() > 2) {
                bindList += AllTypeCountBinder(10L, searchResult.familiesCount ?: 0L)
            }
        }
        val logList = searchResult.logs
        if (!logList.isNullOrEmpty()) {
            bindList.add(AllTypeTitleBinder(9L))
            // 日志搜索结果最多显示 2 条
            val subList = logList!!.subList(0, 2.coerceAtMost(logList.size))
            subList.forEach { item ->
                bindList += repository.createLogBinder(keyword = keyword, item = item)
            }
            // 是否有更多结果，即 日志数量是否大于 2
            if ((searchResult.logsCount ?: 0L).toInt() > 2) {
                bindList += AllTypeCountBinder(9L, searchResult.logsCount ?: 0L)
            }
        }
        val filmListList = searchResult.filmList
        if (!filmListList.isNullOrEmpty()) {
            bindList.add(AllTypeTitleBinder(11L))
            // 影单搜索结果最多显示 2 条
            val subList = filmListList!!.subList(0, 2.coerceAtMost(filmListList.size))
            // Film lists, videos and audio below all use their view bean's createBinders with the
            // same arguments (3L, keyword, preview list).
            bindList += FilmListViewBean.createBinders(3L, keyword, subList)
            // 是否有更多结果，即 影单数量是否大于 2
            if ((searchResult.filmListCount ?: 0L).toInt() > 2) {
                bindList += AllTypeCountBinder(11L, searchResult.filmListCount ?: 0L)
            }
        }
        val videoList = searchResult.videoList
        if (!videoList.isNullOrEmpty()) {
            bindList.add(AllTypeTitleBinder(12L))
            // 视频搜索结果最多显示 2 条
            val subList = videoList!!.subList(0, 2.coerceAtMost(videoList.size))
            bindList += VideoViewBean.createBinders(3L, keyword, subList)
            // 是否有更多结果，即 视频数量是否大于 2
            if ((searchResult.videoCount ?: 0L).toInt() > 2) {
                bindList += AllTypeCountBinder(12L, searchResult.videoCount ?: 0L)
            }
        }
        val audioList = searchResult.audioList
        if (!audioList.isNullOrEmpty()) {
            bindList.add(AllTypeTitleBinder(13L))
            // 音频搜索结果最多显示 2 条
            val subList = audioList!!.subList(0, 2.coerceAtMost(audioList.size))
            bindList += AudioViewBean.createBinders(3L, keyword, subList)
            // 是否有更多结果，即 音频数量是否大于 2
            if ((searchResult.audioCount ?: 0L).toInt() > 2) {
                bindList += AllTypeCountBinder(13L, searchResult.audioCount ?: 0L)
            }
        }
        // hasMore is always false here, so this converter produces a single page with no paging.
        return CommHasMoreList<MultiTypeBinder<*>>(list = bindList, hasMore = false)
    }
}
