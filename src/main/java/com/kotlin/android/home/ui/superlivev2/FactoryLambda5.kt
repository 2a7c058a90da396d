/*
 * Picks which ViewModelProvider.Factory creates a ViewModel: the lazily resolved owner's default
 * factory when it has one, else the fragment's.
 */
package com.kotlin.android.home.ui.superlivev2

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class FactoryLambda5(private val fragment: Fragment,private val ownerDelegate:Lazy<ViewModelStoreOwner>) : Lambda<ViewModelProvider.Factory>(0),Function0<ViewModelProvider.Factory>{
    override fun invoke(): ViewModelProvider.Factory {
        // The owner is resolved on first access here, and the cast falls back to the fragment
        // whenever the owner offers no default factory.
        return ownerDelegate.value
            .let { it as? HasDefaultViewModelProviderFactory }?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
