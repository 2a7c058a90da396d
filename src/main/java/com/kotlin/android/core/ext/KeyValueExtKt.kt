/*
 * Reads, writes and removes keyed values through KeyValue with CoreApp.self as context, and reads
 * two values from getAppInfoOf() on that instance.
 */
@file:JvmName("KeyValueExtKt")

package com.kotlin.android.core.ext

import com.kotlin.android.core.CoreApp
import com.kotlin.android.ktx.ext.getAppInfoOf
import com.kotlin.android.ktx.ext.initAppStateManager
import keyvalue.KeyValue

fun init() {
    initAppStateManager(app = CoreApp.self)
}

/**
 * 读取值 [key]-[default] [default]需指定类型
 */
fun <T> get(key: String, default: T): T {
    // T is inferred from default, so default's type decides the returned type.
    return KeyValue.get(CoreApp.self, key, default)
}

fun getLongValue(): Long {
    return CoreApp.self.getAppInfoOf().getLongValue()
}

fun getStringValue():String{
    return CoreApp.self.getAppInfoOf().getStringValue()
}

/**
 * 设置值 [key]-[value]
 */
fun <T> put(key: String, value: T) {
    KeyValue.put(CoreApp.self, key, value)
}

/**
 * 移除key=[key]的值
 */
fun remove(key: String) {
    KeyValue.remove(CoreApp.self, key)
}
