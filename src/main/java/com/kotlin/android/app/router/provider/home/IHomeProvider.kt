/*
 * Declares home-screen operations that other code reaches through the router rather than by
 * referencing the home implementation.
 */
package com.kotlin.android.app.router.provider.home

import com.kotlin.android.router.annotation.RouteProvider
import com.kotlin.android.router.provider.IBaseProvider

/**
 * The annotation's path string names this provider for the router.
 */
@RouteProvider(path = "/home/provider")
interface IHomeProvider : IBaseProvider {

    /**
     * 重置首页菜单
     */
    fun resetHome()

    /**
     * 打开网址
     *
     * @param url
     */
    fun openHomeUrl(url: String)

    /**
     * 选择首页Tab
     *
     * @param tabId
     */
    fun selectHomeTab(tabId: Long)


    /**
     * 刷新首页
     */
    fun refreshHome()
}
