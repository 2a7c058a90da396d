package com.kotlin.android.retrofit.cookie

import android.annotation.SuppressLint
import android.content.Context
import com.kotlin.android.core.CoreApp
import com.kotlin.android.ktx.ext.log.Logger
import okhttp3.Cookie
import okhttp3.HttpUrl
import prefs.PrefsUtils
import java.util.concurrent.ConcurrentHashMap

/**
 * Cookie存储
 *
 */
@SuppressLint("LogNotTimber")
class CookieStore private constructor(private val context: Context) {

    val prefsName = "cookies_prefs"

    /**
     * Keyed by cookieKey. The same string is used as the preference key, so memory and preferences
     * stay in step.
     */
    private val cookies: ConcurrentHashMap<String, Cookie> = ConcurrentHashMap()

    init {
        // 从 sp 获取原本存的cookies
        loadCookies()
    }

    private fun cookieKey(cookie: Cookie): String {
        return schemeOf(cookie) + cookie.domain + cookie.path + "|" + cookie.name
    }


    private fun schemeOf(cookie: Cookie): String {
        return if (cookie.secure) "https://" else "http://"
    }


    /**
     * 从 sp 获取原本存的cookies
     */
    private fun loadCookies() {
        val map = PrefsUtils.getAll(CoreApp.app(), prefsName)
        for (entry in map.entries) {
            val key = entry.key
            val entryValue: Any? = entry.value
            val serializableCookie = SerializableCookie()
            // Non-string or undecodable entries are skipped and left in preferences.
            val cookie: Cookie? = serializableCookie.decode(entryValue as? String? ?: "")
            if (cookie != null) {
                cookies[key] = cookie
            }
        }
        Logger.e("loadCookies cookiesStore = ${cookies.keys}")
    }

    /**
     * Delete all cookies.
     */
    fun clearCookies() {

        PrefsUtils.clear(context, prefsName)
        cookies.clear()
    }


    /**
     * Get a cookie by name.
     *
     * @return the cookie
     */
    fun getCookie(name: String): Cookie? {
        // Returns the first case-insensitive name match. When several cookies match, which one is
        // returned depends on hash map order.
        for (cookie in getCookies()) {
            if (cookie.name.equals(name, ignoreCase = true)) {
                return cookie
            }
        }
        return null
    }

    /**
     * Gets the cookies stored.
     *
     * This includes all the cookies without evaluating their expiration.
     *
     * @return the cookie list
     */
    fun getCookies(): List<Cookie> {
        // Returns a copy, so callers can modify it without changing the store.
        return ArrayList<Cookie>(cookies.values)
    }


    /**
     * Gets the header for all the cookies stored.
     *
     * @return the cookie header
     */
    fun getCookieHeader(): String {
        val sb = StringBuffer()
        var i = 0
        // Each entry is Cookie.toString(), joined by ";" without a space. An empty store gives "".
        for (cookie in cookies.values) {
            if (i > 0) {
                sb.append(";")
            }
            sb.append(cookie)
            i++
        }
        return sb.toString()
    }

    /**
     * Checks if a cookie is contained in the store.
     *
     * @param name the name
     * @return true, if successful
     */
    fun hasCookie(name: String): Boolean {
        return getCookie(name) != null
    }

    /**
     * Gets all stored cookies that match the url and have not expired.
     *
     * Expired cookies are automatically removed.
     *
     * @param url the url
     * @return the cookies
     */
    fun loadForUrl(url: HttpUrl): List<Cookie> {
        val bestCookies: MutableList<Cookie> = ArrayList()
        val expired: MutableList<Cookie> = ArrayList()
        // Expired cookies are removed even when they do not match url. Removal runs after the
        // scan.
        for (cookie in cookies.values) {
            if (isExpired(cookie)) {
                expired.add(cookie)
            } else if (cookie.matches(url)) {
                bestCookies.add(cookie)
            }
        }
        // 移除过期的
        for (cookie in expired) {
            removeCookie(url, cookie)
        }
        return bestCookies
    }


    /**
     * Delete a cookie.
     */
    fun removeCookie(url: HttpUrl, cookie: Cookie) {

        val key = cookieKey(cookie)
        val context = context
        // Preferences are cleared only for keys that are present in memory.
        if (cookies.containsKey(key)) {
            cookies.remove(key)
            PrefsUtils.remove(context, key, prefsName)
        }
    }

    /**
     * Add a cookie to store.
     */
    fun saveCookie(url: HttpUrl, cookie: Cookie) {

        val key = cookieKey(cookie)
        // Saving a non-persistent cookie deletes any stored cookie with the same key.
        if (cookie.persistent) { // 如果此cookie是持续的才存入内存和SP中
            cookies[key] = cookie

            val serializableCookie = SerializableCookie()
            val encodeCookie = serializableCookie.encode(cookie)
            PrefsUtils.put(context, key, encodeCookie, prefsName)

            Logger.e("save cookie name = " +key+", cookie.persistent = " + cookie.persistent+ ", cookiesStore = " + cookies.keys)

        } else {
            // 如果此cookie不是持续的，则应该是过期的cookie,需要从内存移除和SP中移除
            removeCookie(url, cookie)
        }
    }

    /**
     * Saves all the cookies received.
     *
     * @param url     the url
     * @param cookies the cookies
     */
    fun saveCookies(url: HttpUrl, cookies: List<Cookie>?) {
        if (cookies == null) {
            return
        }
        for (cookie in cookies) {
            saveCookie(url, cookie)
        }
    }

    /**
     * Saves a cookie from a cookie header string.
     *
     * @param url       the url
     * @param cookieStr the cookie string
     */
    @Synchronized
    fun saveCookieString(url: HttpUrl, cookieStr: String) {
        // Unparsable strings give null and are ignored.
        val cookie = Cookie.parse(url, cookieStr)
        if (cookie != null) {
            saveCookie(url, cookie)
        }
    }


    @SuppressLint("StaticFieldLeak")
    companion object {

        /**
         * Read once, when the store is first created. setAppContext must run before the first
         * getInstance to have any effect.
         */
        private var appContext: Context =CoreApp.app()

        fun getAppContext(): Context {
            return appContext
        }

        fun setAppContext(context: Context) {
            appContext = context
        }

        private val sharedInstance: CookieStore by lazy {
            CookieStore(getAppContext())
        }

        fun getInstance(): CookieStore {
            return sharedInstance
        }
    }
}
