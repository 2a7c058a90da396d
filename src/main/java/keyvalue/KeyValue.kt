package keyvalue

import android.content.Context
import android.content.SharedPreferences
import preference.PreferenceUtil

/**
 * The app's key-value store: the preference file named after the package (the file that
 * RouterActivity writes through PreferenceUtil). A value is read back with the type of its
 * default (a Double is kept as its text).
 */
object KeyValue {

    private fun prefs(context: Context): SharedPreferences =
        PreferenceUtil.getPreferences(context, context.packageName)

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <T> get(context: Context, key: String, default: T): T {
        val prefs = prefs(context)
        if (!prefs.contains(key)) {
            return default
        }
        return when (default) {
            is Boolean -> prefs.getBoolean(key, default)
            is Int -> prefs.getInt(key, default)
            is Long -> prefs.getLong(key, default)
            is Float -> prefs.getFloat(key, default)
            is Double -> prefs.getString(key, null)?.toDoubleOrNull() ?: default
            is Set<*> -> prefs.getStringSet(key, default as Set<String>)
            else -> prefs.getString(key, default as String?)
        } as T
    }

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <T> put(context: Context, key: String, value: T) {
        val editor = prefs(context).edit()
        when (value) {
            null -> editor.remove(key)
            is Boolean -> editor.putBoolean(key, value)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            is Set<*> -> editor.putStringSet(key, value as Set<String>)
            else -> editor.putString(key, value.toString())
        }
        editor.apply()
    }

    @JvmStatic
    fun remove(context: Context, key: String) {
        prefs(context).edit().remove(key).apply()
    }
}
