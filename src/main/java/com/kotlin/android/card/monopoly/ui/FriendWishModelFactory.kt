/*
 * Creates a separate BaseUIModel for FriendWish data on each invoke, with no cached instance.
 */
package com.kotlin.android.card.monopoly.ui

import com.kotlin.android.api.base.BaseUIModel
import com.kotlin.android.app.data.entity.monopoly.FriendWish

object FriendWishModelFactory : Function0<BaseUIModel<FriendWish>> {

    override fun invoke(): BaseUIModel<FriendWish> {
        return BaseUIModel()
    }
}
