/*
 * Supplies the activity's default view model factory, reading it afresh on each call rather than
 * capturing it at construction.
 */
package com.kotlin.android.community.post.component.item.ui.detail

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProvider(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
