package com.kotlin.android.youzan

import android.net.Uri

/**
 * Addresses of the YouZan shop pages the app opens.
 */
object YouzanUtils {

    private const val HOME_URL = "https://shop.example/v2/showcase/homepage?alias=SHOP_ALIAS"
    private const val AUTH_URL = "https://shop.example/v2/usercenter/authorize"

    /** The shop's home page. */
    fun getHomeUrl(): String = HOME_URL

    /** The shop's home page (the shop entry of the Mine page). */
    fun shop(): String = HOME_URL

    /** The user's collection in the shop. */
    fun getCollectionUrl(): String = YouZanManager.withBaseUrl("/collect")

    /** The page that asks the user to authorise the shop. */
    fun getAuthUrl(): String = AUTH_URL

    /**
     * Whether [url] is the shop's home page (same host and path; the query is not compared).
     */
    fun isHomeUrl(url: String?): Boolean {
        if (url.isNullOrEmpty()) {
            return false
        }
        val home = Uri.parse(HOME_URL)
        val uri = Uri.parse(url)
        return uri.host == home.host && uri.path?.trimEnd('/') == home.path?.trimEnd('/')
    }
}

/** The same helper under the names other screens use. */
typealias YouzanUrls = YouzanUtils
typealias YouZanUrls = YouzanUtils

/**
 * Whether [url] is a page of the YouZan shop (its hosts end in shop.example or mall.example).
 */
fun isYouzanUrl(url: String?): Boolean {
    val host = url?.let { Uri.parse(it).host } ?: return false
    return SHOP_HOSTS.any { host == it || host.endsWith(".$it") }
}

private val SHOP_HOSTS = listOf("shop.example", "mall.example")
