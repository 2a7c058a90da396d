/*
 * User service contract found under the /user/provider route: the current user id, the login
 * state, a check for a given id, opening the login page and logging out.
 */
package com.kotlin.android.router.provider

import android.content.Context
import android.os.Bundle
import com.kotlin.android.router.annotation.RouteProvider

@RouteProvider(path = "/user/provider")
interface IUserProvider : IBaseProvider {

    val userId: Long

    val isLogin: Boolean

    fun hasUser(userId: Long): Boolean

    /**
     * Every argument defaults to null, so callers may pass no context, extras or request code.
     */
    fun startLoginPage(
        context: Context? = null,
        bundle: Bundle? = null,
        requestCode: Int? = null
    )

    fun logout()
}
