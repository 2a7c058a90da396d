/*
 * Returns the activity's view model store on each call, so created view models share that
 * activity's store.
 */
package com.kotlin.android.community.post.component.item.ui.detail

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
