package com.kotlin.android.core.ext

import com.kotlin.android.core.CoreApp
import com.kotlin.android.ktx.ext.getAppInfoOf
import keyvalue.KeyValue

/**
 * Static access to the app's key-value store (the same store as [get]/[put] in KeyValueExtKt).
 */
object SharedPrefsUtil {

    @JvmStatic
    fun <T> get(key: String, default: T): T = KeyValue.get(CoreApp.self, key, default)

    @JvmStatic
    fun <T> put(key: String, value: T) {
        KeyValue.put(CoreApp.self, key, value)
    }

    /**
     * The version code of the running app.
     */
    @JvmStatic
    fun getCurrentVersion(): Long = CoreApp.self.getAppInfoOf().getLongValue()
}
