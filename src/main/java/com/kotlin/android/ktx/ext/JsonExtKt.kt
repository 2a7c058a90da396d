/*
 * Gson helpers for turning objects into JSON text and JSON array text into typed lists.
 */
package com.kotlin.android.ktx.ext

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * 对象转 JSON 文本
 */
fun Any.toJson(): String = Gson().toJson(this)

/**
 * JSON 数组文本转列表；空文本或无法解析时为 null
 */
fun <T> String.fromJsonList(clazz: Class<T>): List<T>? {
    if (isEmpty()) {
        return null
    }
    return runCatching {
        // The parameterized List<clazz> type tells Gson the element class, which the erased T
        // cannot supply on its own.
        Gson().fromJson<List<T>>(this, TypeToken.getParameterized(List::class.java, clazz).type)
    }.getOrNull()
}
