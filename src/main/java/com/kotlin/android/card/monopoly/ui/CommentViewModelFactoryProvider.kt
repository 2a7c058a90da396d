/*
 * Lazily hands out the activity's default ViewModelProvider.Factory, so the comment ViewModel is
 * built by the activity's own factory.
 */
package com.kotlin.android.card.monopoly.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * 评论 ViewModel [ViewModelProvider.Factory] 创建器
 */
class CommentViewModelFactoryProvider(private val activity: ComponentActivity) :
    Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }

}
