/*
 * Returns a newly constructed BaseUIModel for FriendPocket data on each invoke, never a shared
 * one.
 */
package com.kotlin.android.card.monopoly.ui

import com.kotlin.android.api.base.BaseUIModel
import com.kotlin.android.app.data.entity.monopoly.FriendPocket

object FriendPocketModelFactory : Function0<BaseUIModel<FriendPocket>> {
    override fun invoke(): BaseUIModel<FriendPocket> {
        return BaseUIModel()
    }
}
