/*
 * Creates a separate BaseUIModel for Friends data on each invoke, the type that
 * FriendsHasMorePredicate reads.
 */
package com.kotlin.android.card.monopoly.ui

import com.kotlin.android.api.base.BaseUIModel
import com.kotlin.android.app.data.entity.monopoly.Friends

object FriendsModelFactory : Function0<BaseUIModel<Friends>> {
    override fun invoke(): BaseUIModel<Friends> {
        return BaseUIModel()
    }
}
