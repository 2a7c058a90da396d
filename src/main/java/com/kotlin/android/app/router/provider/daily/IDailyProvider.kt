/*
 * Declares a single entry point, with no arguments, that shows the daily task.
 */
package com.kotlin.android.app.router.provider.daily

import com.kotlin.android.router.annotation.RouteProvider
import com.kotlin.android.router.provider.IBaseProvider

@RouteProvider(path = "/daily/provider")
interface IDailyProvider : IBaseProvider {

    fun showDailyTask()
}
