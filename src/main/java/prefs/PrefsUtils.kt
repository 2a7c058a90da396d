/*
 * Reads and writes string values in a SharedPreferences file that each call names, opened in
 * private mode from the given Context.
 */
package prefs

import android.content.Context
import android.content.SharedPreferences

/**
 * 按文件名读写 SharedPreferences
 */
object PrefsUtils {

    private fun prefs(context: Context, prefsName: String): SharedPreferences =
        context.getSharedPreferences(prefsName, Context.MODE_PRIVATE)

    fun getAll(context: Context, prefsName: String): Map<String, *> = prefs(context, prefsName).all

    fun getString(context: Context, key: String, default: String?, prefsName: String): String? =
        prefs(context, prefsName).getString(key, default)

    /**
     * apply updates memory at once and writes to disk later. A null value removes the key.
     */
    fun put(context: Context, key: String, value: String?, prefsName: String) {
        prefs(context, prefsName).edit().putString(key, value).apply()
    }

    fun putString(context: Context, key: String, value: String?, prefsName: String) {
        put(context, key, value, prefsName)
    }

    fun remove(context: Context, key: String, prefsName: String) {
        prefs(context, prefsName).edit().remove(key).apply()
    }

    fun clear(context: Context, prefsName: String) {
        prefs(context, prefsName).edit().clear().apply()
    }
}

/**
 * Two more names for the same object.
 */
typealias SharedPreferencesUtil = PrefsUtils

typealias SpUtils = PrefsUtils
