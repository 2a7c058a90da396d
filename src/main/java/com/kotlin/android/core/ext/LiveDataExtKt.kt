/*
 * Lets a LifecycleOwner observe a LiveData that may be null, doing nothing when it is null, with
 * observe delegating to it.
 */
package com.kotlin.android.core.ext

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/**
 * desc：观察数据
 */
fun <T> LifecycleOwner.observeIfNotNull(data: LiveData<T>?, observer: Observer<T>) {
    data?.observe(this, observer)
}

/**
 * [observeIfNotNull] under the name the pages use.
 */
fun <T> LifecycleOwner.observe(data: LiveData<T>?, observer: Observer<T>) {
    observeIfNotNull(data, observer)
}
