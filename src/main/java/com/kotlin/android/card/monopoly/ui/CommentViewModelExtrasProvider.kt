/*
 * Resolves the CreationExtras for the comment ViewModel from a caller-supplied producer, or from
 * the activity.
 */
package com.kotlin.android.card.monopoly.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * 评论 ViewModel [CreationExtras] 创建器
 */
class CommentViewModelExtrasProvider(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val activity: ComponentActivity
) : Function0<CreationExtras> {

    override fun invoke(): CreationExtras {
        // The activity's default extras are used when the producer is null or returns null.
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }

}
