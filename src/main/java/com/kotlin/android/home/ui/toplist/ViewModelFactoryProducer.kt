/*
 * Supplies the activity's default ViewModelProvider.Factory, read on each call rather than
 * captured when this producer is built.
 */
package com.kotlin.android.home.ui.toplist

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

private class ViewModelFactoryProducer(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
