/*
 * Login checks built on the IUserProvider service; a missing provider counts as logged out and
 * unauthorized.
 */
@file:JvmName("UserLoginKt2")

package app.routing

import com.kotlin.android.router.provider.IUserProvider

fun isLogin(): Boolean = getProvider(IUserProvider::class.java)?.isLogin ?: false

fun isAuthorized(authorId: Long): Boolean = getProvider(IUserProvider::class.java)?.hasUser(authorId) ?: false

/**
 * When not logged in, method is not run; the login page opens instead, if the provider exists.
 */
fun runIfLogin(method: () -> Unit) {
    if (isLogin()) {
        method()
    } else {
        getProvider(IUserProvider::class.java)?.startLoginPage()
    }
}
