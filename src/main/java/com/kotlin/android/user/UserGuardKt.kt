/*
 * Runs a protected action only when a user session exists and otherwise opens the login flow
 * instead.
 */
package com.kotlin.android.user

import com.kotlin.android.user.login.startLogin

// 一般保护使用
inline fun  requireLogin(method: () -> Unit) {
        if (isLoggedIn()) {
            method()
        } else {
            startLogin()
        }
}

fun isLoggedIn() : Boolean{
    return UserManager.instance.isLoggedIn()
}
