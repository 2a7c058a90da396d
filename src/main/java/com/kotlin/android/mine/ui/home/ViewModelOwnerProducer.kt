/*
 * Adapts a producer of a nullable owner into a producer of a non-null owner.
 */
package com.kotlin.android.mine.ui.home

import androidx.lifecycle.ViewModelStoreOwner

/**
 * @desc：获取ViewModelStoreOwner
 */
class ViewModelOwnerProducer(private val ownerProducer: Function0<ViewModelStoreOwner?>) :
    Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        // A null result makes this cast throw, so the producer must return an owner.
        return ownerProducer.invoke() as ViewModelStoreOwner
    }
}
