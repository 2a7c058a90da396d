package utils

import com.kotlin.android.user.UserSession

/**
 * Another name of [UserSession]: the login state, and running an action once the user is logged in.
 */
object LoginManager {

    fun isLogin(): Boolean = UserSession.isLogin()

    fun runWithLogin(action: () -> Unit) = UserSession.runWhenLogin(action)
}
