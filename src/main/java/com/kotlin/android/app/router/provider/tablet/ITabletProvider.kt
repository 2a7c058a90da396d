/*
 * Declares a routed provider contract for the film-list feature. It opens the film-list square,
 * home, rank, search, share, detail and activity pages. It creates, edits and lists the user's
 * film lists, and shows a film list's info dialog.
 */
package com.kotlin.android.app.router.provider.tablet

import com.kotlin.android.app.data.entity.filmlist.FilmListCreateResult
import com.kotlin.android.app.data.entity.search.Movie
import com.kotlin.android.router.annotation.RouteProvider
import com.kotlin.android.router.provider.IBaseProvider

/**
 * Most ids are nullable or default to 0L, so callers may pass null or omit them.
 * startFilmListDetailsActivity puts the defaulted source before the required filmListId, so a
 * caller who leaves out source must name filmListId, as in startFilmListDetailsActivity(filmListId
 * = 5L).
 */
@RouteProvider(path = "/tablet/provider")
interface ITabletProvider : IBaseProvider {

    /**
     * 打开片单广场
     */
    fun openFilmListHome()

    /**
     * 打开片单信息弹框
     */
    fun openFilmListInfo(info: FilmListCreateResult.SimpleFilmListInfo?)

    /**
     * 打开进入片单页面
     */
    fun openFilmList(filmListId: Long?)

    /**
     * 打开片单检索页面
     */
    fun openFilmListSearch()

    /**
     * 打开进入片单详情页面
     * @param filmListId 片单id
     * @param source 来源
     */
    fun startFilmListDetailsActivity(source: Long? = 0L, filmListId: Long?)

    /**
     * 打开片单排行榜
     */
    fun openFilmListRank()

    /**
     * 打开片单分享内容页面
     */
    fun openFilmListShare()

    /**
     * 打开进入外链活动页面
     * activityId 活动id
     */
    fun openActivityPage(activityId: Long?)

    /**
     * 打开进入片单对应的列表页面
     * @param from 片单打开位置
     */
    fun openFilmListFrom(filmListId: Long?, from: Int)

    /**
     * 打开创建修改片单信息
     */
    fun startFilmListCreateActivity(isEdit: Boolean, filmListId: Long? = 0L, createFilm: Movie? = null)

    /**
     * 打开“我的”片单页面(用户片单/片单收藏)
     */
    fun startFilmListMineActivity(tab: Int? = 0)

    /**
     * 打开片单首页
     */
    fun openTabletHome()

    /**
     * 打开片单页（应用内链接“filmList”）
     */
    fun exitTablet()

    /**
     * 打开投稿片单列表
     */
    fun showFilmListHome()

    /**
     * 打开片单内电影检索
     */
    fun openMovieList()

    /**
     * 跳转至编辑片单页面
     * @param id 片单id
     */
    fun startFilmListEditActivity(id: Long?)

}
