/*
 * Returns the ViewModelStore of the lazily resolved owner; the first call forces the lazy owner to
 * be created.
 */
package com.kotlin.android.home.ui.superlivev2

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class StoreLambda8(private val ownerDelegate:Lazy<ViewModelStoreOwner>) : Lambda<ViewModelStore>(0), Function0<ViewModelStore>{
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
