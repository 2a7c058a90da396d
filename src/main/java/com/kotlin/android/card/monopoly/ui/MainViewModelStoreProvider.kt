/*
 * Returns the activity's own ViewModelStore on each call, so the main ViewModel lives in the
 * activity's store.
 */
package com.kotlin.android.card.monopoly.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * 主 ViewModel [ViewModelStore] 创建器
 */
class MainViewModelStoreProvider(private val activity: ComponentActivity) :
    Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }

}
