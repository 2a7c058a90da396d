/*
 * Supplies CreationExtras for building a ViewModel: extras from the caller's producer are used
 * first, then the owner's default extras, then an empty set.
 */
package com.kotlin.android.mine.ui.home

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * @desc：获取CreationExtras
 */
class ViewModelExtrasProducer(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val extras: CreationExtras? = extrasProducer?.invoke()
        if (extras != null) {
            return extras
        }
        // The lazy owner is only resolved when the caller's producer is absent or returns null.
        val owner = ownerDelegate.value
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            // Owners without a default factory get CreationExtras.Empty rather than null.
            CreationExtras.Empty
        }
    }
}
