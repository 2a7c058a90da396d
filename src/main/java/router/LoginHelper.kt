/*
 * Reads the sign-in state from UserSession on every call; nothing is cached here.
 */
package router

import com.kotlin.android.user.UserSession

/**
 * 登录状态（交给 [UserSession]）
 */
object LoginHelper {

    fun isLogin(): Boolean = UserSession.isLogin()
}
