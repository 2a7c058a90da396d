package com.kotlin.android.retrofit.cookie

import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl

/**
 * Cookie管理
 */
class CookieManager private constructor() {

    val cookieJar: CookieJar

    private var miValue: String = ""

    init {
        // 存储器
        // 实例化一个实现了CookieJar接口的类
        cookieJar = PersistentCookieJar()
    }

    /**
     * Set right after construction by instance. Any method that reads store before setCookieStore
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var store: CookieStore

    companion object {
        /**
         * This is the only instance, since the constructor is private. It uses the shared
         * CookieStore, which is created lazily on first access.
         */
        val instance: CookieManager by lazy {
            CookieManager().apply {
                setCookieStore(CookieStore.getInstance())
            }
        }
    }


    /**
     * 删除所有的cookie
     */
    fun clearCookies() {
        store.clearCookies()
    }

    /**
     * Gets a cookie by name.
     *
     * @return the cookie
     */
    fun getCookie(name: String): Cookie? {
        return store.getCookie(name)
    }

    /**
     * Gets the list of cookies stored for all the URLs.
     *
     * @return the list of cookies
     */
    fun getCookies(): List<Cookie> {
        return store.getCookies()
    }

    /**
     * Gets the header for all the cookies stored.
     *
     * @return the cookie header
     */
    fun getCookieHeader(): String {
        return store.getCookieHeader()
    }

    fun getMiValue(): String {
        // The name match is case-insensitive. Returns an empty string, never null, when no such
        // cookie is stored.
        return getCookie("_mi_")?.value ?: ""
    }

    /**
     * Sets the store that holds the cookies.
     */
    fun setCookieStore(store: CookieStore) {
        // Replaces the store for every later call; cookies in the previous store are not carried
        // over.
        this.store = store
    }

    /**
     * Checks if a cookie is contained in the store.
     *
     * @param name the name
     * @return true, if successful
     */
    fun hasCookie(name: String): Boolean {
        return store.hasCookie(name)
    }

    /**
     * Loads the cookies for a URL.
     *
     * @param url the url
     * @return the list
     */
    fun loadCookies(url: HttpUrl): List<Cookie> {
        return store.loadForUrl(url)
    }

    /**
     * Save cookies.
     *
     * @param url     the url
     * @param cookies the cookies
     */
    fun saveCookies(url: HttpUrl, cookies: List<Cookie>?) {
        store.saveCookies(url, cookies)
    }

    /**
     * Save a cookie.
     *
     * @param url       the url
     * @param cookieStr the cookie string
     */
    fun saveCookieString(url: HttpUrl, cookieStr: String) {
        store.saveCookieString(url, cookieStr)
    }

}
