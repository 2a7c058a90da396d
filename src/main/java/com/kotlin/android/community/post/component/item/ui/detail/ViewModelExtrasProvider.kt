/*
 * Supplies view model creation extras. It uses the producer's result when a producer exists and
 * returns non-null, and otherwise falls back to the activity's default extras.
 */
package com.kotlin.android.community.post.component.item.ui.detail

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelExtrasProvider(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
