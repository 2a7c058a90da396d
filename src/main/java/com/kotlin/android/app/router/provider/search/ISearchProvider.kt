/*
 * Declares a routed provider contract for opening movie search, a search group page and a search
 * result page.
 */
package com.kotlin.android.app.router.provider.search

import android.app.Activity
import android.content.Context
import com.kotlin.android.router.annotation.RouteProvider
import com.kotlin.android.router.provider.IBaseProvider

@RouteProvider(path = "/search/provider")
interface ISearchProvider : IBaseProvider {

    /**
     * 打开影片搜索入口
     */
    fun openSearch(context: Context?)

    /**
     * Alias with a default body that forwards to openSearch, so an implementation needs only to
     * override openSearch.
     */
    fun startSearch(context: Context?) = openSearch(context)

    /**
     * 打开影片搜素分组页
     * @param groupId Long 分组id
     */
    fun openSearchGroup(activity: Activity?, groupId: Long? = 0L)

    /**
     * 打开搜索结果页
     */
    fun openSearchResult(activity: Activity?, classify: Long, id: Long)

}
