/*
 * Declares the user router contract that other modules call to log out, open login and refresh
 * user info.
 */
package com.kotlin.android.app.router.provider.user

import com.kotlin.android.router.annotation.RouteProvider
import com.kotlin.android.router.provider.IBaseProvider

@RouteProvider(
    path = "/appUser/provider"
)
interface IAppUserProvider : IBaseProvider {

    fun logout()

    fun openLogin()

    fun refreshUserInfo()
}
