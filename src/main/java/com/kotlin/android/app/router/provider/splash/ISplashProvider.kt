/*
 * Declares a routed provider contract with one call that shows the splash page.
 */
package com.kotlin.android.app.router.provider.splash

import com.kotlin.android.router.annotation.RouteProvider
import com.kotlin.android.router.provider.IBaseProvider

@RouteProvider(path = "/splash/provider")
interface ISplashProvider : IBaseProvider {

    /**
     * 展示启动页面
     */
    fun showSplash()

}
