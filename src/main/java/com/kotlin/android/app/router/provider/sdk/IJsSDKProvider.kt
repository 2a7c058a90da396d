/*
 * Declares a routed provider contract for opening the internal browser from a BrowserEntity link.
 */
package com.kotlin.android.app.router.provider.sdk

import com.kotlin.android.app.data.entity.js.sdk.BrowserEntity
import com.kotlin.android.router.annotation.RouteProvider
import com.kotlin.android.router.provider.IBaseProvider

/**
 * The entity parameter is nullable, so callers may pass null.
 */
@RouteProvider(path = "/jsSDK/provider")
interface IJsSDKProvider : IBaseProvider {

    /**
     * 打开internal浏览器
     * @param browserEntity BrowserEntity 链接实体
     */
    fun openBrowser(browserEntity: BrowserEntity?)

}
