/*
 * Supplies CreationExtras for ViewModel creation, using the caller's producer when one was given
 * and otherwise the activity's default extras.
 */
package com.kotlin.android.home.ui.toplist

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

private class CreationExtrasProducer(private val extrasProducer: (() -> CreationExtras)?, private val activity: ComponentActivity) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
