package com.kotlin.android.user

/**
 * The login guard under the names the screens use: each action runs when the user is logged in,
 * otherwise the login page opens instead ([requireLogin]).
 */
object UserSession {

    fun isLogin(): Boolean = isLoggedIn()

    fun checkLogin(action: () -> Unit) = requireLogin(action)

    fun doAction(action: () -> Unit) = requireLogin(action)

    fun afterLogin(action: () -> Unit) = requireLogin(action)

    fun runWhenLogin(action: () -> Unit) = requireLogin(action)
}

/** [UserSession.afterLogin] for pages that call it without the object. */
fun afterLogin(action: () -> Unit) = requireLogin(action)
