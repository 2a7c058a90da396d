/*
 * Writes values of assorted runtime types into a Bundle, picking the typed put method by the first
 * matching type check.
 */
@file:JvmName("BundleKt")

package app.routing

import android.os.Bundle
import android.os.Parcelable

import androidx.collection.ArrayMap

import java.io.Serializable

/**
 * Each entry of params goes through the same type dispatch as putValue; null values and unmatched
 * types are skipped, since the when has no else.
 */
fun Bundle.putParams(params: ArrayMap<String, Any?>): Bundle {
    // Branch order decides storage: an object that is both Serializable and Parcelable is stored
    // with putSerializable. A Bundle value is merged with putAll and its key is ignored.
    params.forEach { (key, value) ->
        when (value) {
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
            is Array<*> -> if (value.isArrayOf<Parcelable>()) putParcelableArray(key, value as Array<Parcelable>) else putSerializable(key, value as Serializable)
            is Serializable -> putSerializable(key, value)
            is Parcelable -> putParcelable(key, value)
        }
    }

    // Returns the receiver so calls can be chained.
    return this
}

/**
 * Same dispatch for one key. Arrays of Parcelable go to putParcelableArray and other object arrays
 * to putSerializable.
 */
fun Bundle.putValue(key: String, value: Any?): Bundle {
    when (value) {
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
        is Array<*> -> if (value.isArrayOf<Parcelable>()) putParcelableArray(key, value as Array<Parcelable>) else putSerializable(key, value as Serializable)
        is Serializable -> putSerializable(key, value)
        is Parcelable -> putParcelable(key, value)
    }

    return this
}
