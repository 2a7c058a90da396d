/*
 * Gives the main ViewModel the activity's default ViewModelProvider.Factory, looked up only when
 * invoked.
 */
package com.kotlin.android.card.monopoly.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * 主 ViewModel [ViewModelProvider.Factory] 创建器
 */
class MainViewModelFactoryProvider(private val activity: ComponentActivity) :
    Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }

}
