/*
 * Turns the wrapped producer's result into a ViewModelStoreOwner with a plain cast on each call.
 */
package com.kotlin.android.mine.ui.home

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProducer(private val ownerProducer: () -> Any?) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
