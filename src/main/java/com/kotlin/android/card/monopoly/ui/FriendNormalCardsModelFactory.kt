/*
 * Returns a newly constructed BaseUIModel for a friend's normal cards each time it is invoked.
 */
package com.kotlin.android.card.monopoly.ui

import com.kotlin.android.api.base.BaseUIModel
import com.kotlin.android.app.data.entity.monopoly.FriendNormalCards

object FriendNormalCardsModelFactory : Function0<BaseUIModel<FriendNormalCards>> {
    override fun invoke(): BaseUIModel<FriendNormalCards> {
        return BaseUIModel()
    }
}
