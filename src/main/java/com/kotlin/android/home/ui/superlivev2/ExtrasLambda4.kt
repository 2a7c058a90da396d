/*
 * Supplies the CreationExtras used when a ViewModel is created, taken from an optional producer or
 * else from a lazily resolved store owner.
 */
package com.kotlin.android.home.ui.superlivev2

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class ExtrasLambda4(private val extrasProducer:Function0<CreationExtras?>?,
                    private val ownerDelegate:Lazy<ViewModelStoreOwner>
):Lambda<CreationExtras>(0),Function0<CreationExtras>{
    override fun invoke(): CreationExtras {
        // Fallback order is producer result, then the owner's default extras, then
        // CreationExtras.Empty; for example, a null producer and an owner without default-factory
        // support give Empty.
        return extrasProducer?.invoke() ?: ownerDelegate.value
            .let { it as? HasDefaultViewModelProviderFactory }?.defaultViewModelCreationExtras
        ?: CreationExtras.Empty
    }

}
