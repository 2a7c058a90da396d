package com.kotlin.android.ktx.ext

import com.google.gson.Gson

/**
 * JSON text to objects (Gson).
 */
object JsonUtil {

    private val gson = Gson()

    @JvmStatic
    fun <T> fromJson(json: String, clazz: Class<T>): T = gson.fromJson(json, clazz)
}
