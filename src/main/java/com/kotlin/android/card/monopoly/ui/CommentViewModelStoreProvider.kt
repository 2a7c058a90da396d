/*
 * Returns the activity's ViewModelStore on each call, so the comment ViewModel is kept in the
 * activity's store.
 */
package com.kotlin.android.card.monopoly.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * 评论 ViewModel [ViewModelStore] 创建器
 */
class CommentViewModelStoreProvider(private val activity: ComponentActivity) :
    Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }

}
