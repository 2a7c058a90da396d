/*
 * Declares a routed provider contract with one call that shares an external link given its title
 * and URL.
 */
package com.kotlin.android.app.router.provider.share

import com.kotlin.android.router.annotation.RouteProvider
import com.kotlin.android.router.provider.IBaseProvider

@RouteProvider(path = "/share/provider")
interface IShareProvider : IBaseProvider {
    /**
     * 打开外链分享
     * @param title 标题
     * @param url 链接地址
     */
    fun share(
        title: String,
        url: String,
    )

}
