/*
 * Extension helpers over SharedPreferences that open a named file, whose default name is the
 * package name, edit it inside a block, and store or read typed values. Int, Float, Long, Boolean
 * and String go through the matching typed accessors. Any other value is Java-serialized,
 * URL-encoded and stored as a String, then read back by reversing those steps. Every write here
 * uses apply, except edit2 when commit is true.
 */
package app.sharedprefs

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.net.URLDecoder
import java.net.URLEncoder
import java.nio.charset.Charset

/**
 * 获取[SharedPreferences]
 * */
fun Activity.getSharedPrefs(prefName: String = packageName, mode: Int = Context.MODE_PRIVATE): SharedPreferences {
    return getSharedPreferences(prefName, mode)
}

fun Context.getSharedPrefs(prefName: String = packageName, mode: Int = Context.MODE_PRIVATE): SharedPreferences {
    return getSharedPreferences(prefName, mode)
}

/**
 * 通过[SharedPreferences]编辑
 * */
fun SharedPreferences.edit2(commit: Boolean = false, action: SharedPreferences.Editor.() -> Unit) {
    // The block runs on one editor, so all its changes land in a single commit or apply; commit
    // blocks and returns success, while apply writes in the background.
    val editor = this.edit()
    action(editor)
    if (commit) {
        editor.commit()
    } else {
        editor.apply()
    }
}

/**
 * Save a value given the key.
 * */
fun <T> Activity.putValue(key: String, value: T, prefName: String = packageName) {
    // The runtime type of value picks the putter. A Double or a List matches none of the typed
    // cases and goes through serialize, so it must be Serializable or writeObject throws
    // NotSerializableException.
    val prefs = getSharedPrefs(prefName).edit()
    when (value) {
        is Int -> prefs.putInt(key, value)
        is Float -> prefs.putFloat(key, value)
        is Long -> prefs.putLong(key, value)
        is Boolean -> prefs.putBoolean(key, value)
        is String -> prefs.putString(key, value)
        else -> prefs.putString(key, serialize(value))
    }
    prefs.apply()
}

/**
 * Same dispatch as the Activity overload, for any Context.
 */
fun <T> Context.putValue(key: String, value: T, prefName: String = packageName) {
    val prefs = getSharedPrefs(prefName).edit()
    when (value) {
        is Int -> prefs.putInt(key, value)
        is Float -> prefs.putFloat(key, value)
        is Long -> prefs.putLong(key, value)
        is Boolean -> prefs.putBoolean(key, value)
        is String -> prefs.putString(key, value)
        else -> prefs.putString(key, serialize(value))
    }
    prefs.apply()
}

@Suppress("UNCHECKED_CAST")
fun <T> Activity.getValue(key: String, defaultVal: T, prefName: String = packageName): T {
    val prefs = getSharedPrefs(prefName)
    // The default's runtime type picks the getter, so the key must have been saved with that same
    // type or the typed getter throws ClassCastException. For other types the default is
    // serialized first, so a missing key deserializes into a fresh object built from the default.
    return when (defaultVal) {
        is Int -> prefs.getInt(key, defaultVal) as T
        is Float -> prefs.getFloat(key, defaultVal) as T
        is Boolean -> prefs.getBoolean(key, defaultVal) as T
        is Long -> prefs.getLong(key, defaultVal) as T
        is String -> prefs.getString(key, defaultVal) as T
        else -> deserialize(prefs.getString(key, serialize(defaultVal)))
    }
}

@Suppress("UNCHECKED_CAST")
fun <T> Context.getValue(key: String, defaultVal: T, prefName: String = packageName): T {
    val prefs = getSharedPrefs(prefName)
    // Same dispatch as the Activity overload, for any Context.
    return when (defaultVal) {
        is Int -> prefs.getInt(key, defaultVal) as T
        is Float -> prefs.getFloat(key, defaultVal) as T
        is Boolean -> prefs.getBoolean(key, defaultVal) as T
        is Long -> prefs.getLong(key, defaultVal) as T
        is String -> prefs.getString(key, defaultVal) as T
        else -> deserialize(prefs.getString(key, serialize(defaultVal)))
    }
}

/**
 * Clear complete shared preferences.
 * */
fun Context.clearPrefs(prefName: String = packageName) {
    this.getSharedPrefs(prefName).edit().clear().apply()
}

/**
 * Remove a specific key/value pair from shared preferences.
 * */
fun Context.removeValue(key: String, prefName: String = packageName) {
    this.getSharedPrefs(prefName).edit().remove(key).apply()
}

/**
 * Retrieve all values from shared preferences.
 * Do not modify the collection that is returned by this method.
 * */
fun Context.getAll2(prefName: String = packageName): MutableMap<String, *> {
    return this.getSharedPrefs(prefName).all
}


/**
 * ISO-8859-1 maps each byte 0..255 to exactly one char, so the bytes survive the trip to a String.
 * URL encoding then turns non-ASCII and control chars into escapes; for example, byte 0xE9 becomes
 * char é and then %C3%A9.
 */
private fun <T> serialize(obj: T): String {
    val byteArrayOutputStream = ByteArrayOutputStream()
    val objectOutputStream = ObjectOutputStream(byteArrayOutputStream)
    objectOutputStream.writeObject(obj)
    val serializedStr = byteArrayOutputStream.toString("ISO-8859-1")
    val encodedStr = URLEncoder.encode(serializedStr, "UTF-8")
    objectOutputStream.close()
    byteArrayOutputStream.close()
    return encodedStr
}

@Suppress("UNCHECKED_CAST")
private fun <T> deserialize(str: String?): T {
    // Reverses serialize: URL-decode, then map each char back to one byte through ISO-8859-1. The
    // cast to T is unchecked, so a wrong stored type only fails where the caller uses the result.
    val redirectedStr = URLDecoder.decode(str, "UTF-8")
    val byteArrayInputStream = ByteArrayInputStream(redirectedStr.toByteArray(Charset.forName("ISO-8859-1")))
    val objectInputStream = ObjectInputStream(byteArrayInputStream)
    val obj = objectInputStream.readObject()
    objectInputStream.close()
    byteArrayInputStream.close()
    return obj as T
}
