/*
 * Puts values of any supported type into a Bundle by runtime type, either one key at a time or
 * from a map. Null and unmatched types store nothing. Both functions return the receiver so that
 * calls can be chained.
 */
package com.kotlin.android.ktx.ext.core

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable

/**
 * easy insert
 */
fun Bundle.putAny(key: String, value: Any?): Bundle {
    // Order matters because the first matching branch wins, so an array check comes before the
    // general Serializable one.
    when (value) {
        // 基础数据类型
        is Int -> putInt(key, value)
        is IntArray -> putIntArray(key, value)
        is Long -> putLong(key, value)
        is LongArray -> putLongArray(key, value)
        is CharSequence -> putCharSequence(key, value)
        is String -> putString(key, value)
        is Float -> putFloat(key, value)
        is FloatArray -> putFloatArray(key, value)
        is Double -> putDouble(key, value)
        is DoubleArray -> putDoubleArray(key, value)
        is Char -> putChar(key, value)
        is CharArray -> putCharArray(key, value)
        is Short -> putShort(key, value)
        is ShortArray -> putShortArray(key, value)
        is Boolean -> putBoolean(key, value)
        is BooleanArray -> putBooleanArray(key, value)
        is Bundle -> putAll(value)
        // 可序列化数组
        is Array<*> -> {
            // An array with Parcelable elements goes through putParcelableArray, and any other
            // array is stored as Serializable, which every JVM array is.
            if (value.isArrayOf<Parcelable>()) {
                @Suppress("UNCHECKED_CAST")
                putParcelableArray(key, value as Array<Parcelable>)
            } else {
                putSerializable(key, value as Serializable)
            }
        }
        // 序列化对象
        is Serializable -> putSerializable(key, value)
        is Parcelable -> putParcelable(key, value)
    }
    // The receiver is returned even when nothing was stored.
    return this
}

/**
 * Same as [putAny].
 */
fun Bundle.put(key: String, value: Any?): Bundle = putAny(key, value)

/**
 * Applies the same type mapping to each entry in map order, so a Bundle value merges under its own
 * keys and a repeated key keeps the last value.
 */
fun Bundle.putAllEntries(params: Map<String, Any?>): Bundle {
    params.entries.forEach { (key, value) ->
        when (value) {
            // 基础数据类型
            is Int -> putInt(key, value)
            is IntArray -> putIntArray(key, value)
            is Long -> putLong(key, value)
            is LongArray -> putLongArray(key, value)
            is CharSequence -> putCharSequence(key, value)
            is String -> putString(key, value)
            is Float -> putFloat(key, value)
            is FloatArray -> putFloatArray(key, value)
            is Double -> putDouble(key, value)
            is DoubleArray -> putDoubleArray(key, value)
            is Char -> putChar(key, value)
            is CharArray -> putCharArray(key, value)
            is Short -> putShort(key, value)
            is ShortArray -> putShortArray(key, value)
            is Boolean -> putBoolean(key, value)
            is BooleanArray -> putBooleanArray(key, value)
            is Bundle -> putAll(value)
            // 可序列化数组
            is Array<*> -> {
                // This is the same split as in putAny: Parcelable element arrays are stored as
                // parcelable arrays and all others as Serializable.
                if (value.isArrayOf<Parcelable>()) {
                    @Suppress("UNCHECKED_CAST")
                    putParcelableArray(key, value as Array<Parcelable>)
                } else {
                    putSerializable(key, value as Serializable)
                }
            }
            // 序列化对象
            is Serializable -> putSerializable(key, value)
            is Parcelable -> putParcelable(key, value)
        }
    }
    // An empty map leaves the bundle unchanged.
    return this
}
