/*
 * Returns the activity's ViewModelStore on each call, so ViewModels obtained through it live in
 * that activity's store.
 */
package com.kotlin.android.home.ui.toplist

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

private class ViewModelStoreProducer(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
