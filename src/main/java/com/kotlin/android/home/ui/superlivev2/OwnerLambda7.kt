/*
 * Calls the owner producer and casts its result to ViewModelStoreOwner, throwing if it is not one.
 */
package com.kotlin.android.home.ui.superlivev2

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class OwnerLambda7(private val ownerProducer:Function0<*>) : Lambda<ViewModelStoreOwner>(0),Function0<ViewModelStoreOwner>{
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke() as ViewModelStoreOwner
    }
}
