/*
 * Passes OkHttp's cookie callbacks to CookieManager.instance: response cookies are saved under
 * their url, and each request gets what the manager loads for its url.
 */
package com.kotlin.android.retrofit.cookie

import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl

/**
 * 持久化的 CookieJar：响应中的 cookie 交给 [CookieManager] 存储，请求时取出匹配的 cookie
 */
class PersistentCookieJar : CookieJar {

    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
        CookieManager.instance.saveCookies(url, cookies)
    }

    override fun loadForRequest(url: HttpUrl): List<Cookie> {
        return CookieManager.instance.loadCookies(url)
    }
}
