/*
 * Declares the router contract through which other modules open a given URL in the YouZan module.
 */
package com.kotlin.android.app.router.provider.youzan

import com.kotlin.android.router.annotation.RouteProvider
import com.kotlin.android.router.provider.IBaseProvider

@RouteProvider(
    path = "/youzan/provider"
)
interface IYouZanProvider : IBaseProvider {

    fun openYouZanUrl(url: String)
}
