/*
 * Compares a user id with UserManager's current id, where 0 never matches.
 */
package account

import com.kotlin.android.user.UserManager

/**
 * 是否为当前登录用户的 id（未登录时总为 false）
 */
fun Long.isCurrentUser(): Boolean {
    val current = UserManager.instance.getUserId()
    return current != 0L && current == this
}
