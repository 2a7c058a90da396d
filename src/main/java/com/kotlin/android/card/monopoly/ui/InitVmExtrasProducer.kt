/*
 * Supplies the CreationExtras used when creating a ViewModel.
 */
package com.kotlin.android.card.monopoly.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class InitVmExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity,
) : () -> CreationExtras {
    /**
     * Uses the given producer when there is one. When the producer is null, it falls back to the
     * activity's default creation extras.
     */
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke()
            ?: activity.defaultViewModelCreationExtras
    }
}
