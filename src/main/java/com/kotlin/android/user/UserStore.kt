/*
 * Persists the current User as one JSON string in the user_prefs preferences file, reads it back
 * with Gson and removes it on clear.
 */
package com.kotlin.android.user

import android.content.Context
import android.text.TextUtils
import com.google.gson.Gson
import com.kotlin.android.app.data.entity.user.User
import com.kotlin.android.core.CoreApp
import com.kotlin.android.ktx.ext.log.Logger
import prefs.SharedPreferencesUtil

class UserStore private constructor(
    private val context: Context
) {
    companion object {
        /**
         * This is read only when instance is first created, so a different context must be
         * assigned before that first access.
         */
        var appContext: Context = CoreApp.instance

        private val instanceLazy: Lazy<UserStore> = lazy { UserStore(appContext) }
        val instance by instanceLazy
    }

    val prefsName = "user_prefs"
    private val userInfoKey = "userInfo"

    fun clear() {
        SharedPreferencesUtil.remove(context, userInfoKey, prefsName)
    }

    fun loadUser(): User? {
        // A missing or empty stored value gives null. A parse failure is printed and also gives
        // null.
        return runCatching {
            var user: User? = null
            try {
                val userInfo = SharedPreferencesUtil.getString(context, userInfoKey, "", prefsName)
                if (!TextUtils.isEmpty(userInfo)) {
                    val gson = Gson()
                    user = gson.fromJson<User>(userInfo, User::class.java)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return user
        }.getOrNull()
    }

    fun saveUser(user: User?) {
        // A null user is skipped, which leaves any stored JSON in place.
        if (user == null) {
            return
        }
        val gson = Gson()
        val userInfo = gson.toJson(user)
        Logger.e("saveUser userInfo = $userInfo")
        SharedPreferencesUtil.putString(context, userInfoKey, userInfo, prefsName)
    }
}
