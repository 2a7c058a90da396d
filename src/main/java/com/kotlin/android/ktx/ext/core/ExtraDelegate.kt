package com.kotlin.android.ktx.ext.core

import android.app.Activity
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * An Activity property read from its intent extra [key]; [default] when the extra is absent or of
 * another type.
 */
class ExtraDelegate<T>(private val key: String, private val default: T) : ReadOnlyProperty<Activity, T> {

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Activity, property: KProperty<*>): T =
        (thisRef.intent?.extras?.get(key)?.takeIf { default == null || (default as Any).javaClass.isInstance(it) } as? T) ?: default
}
