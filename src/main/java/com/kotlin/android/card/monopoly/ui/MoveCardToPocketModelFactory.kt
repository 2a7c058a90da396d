/*
 * Creates a fresh BaseUIModel for MoveCard results on each invoke, as
 * MoveCardToStrongBoxModelFactory does.
 */
package com.kotlin.android.card.monopoly.ui

import com.kotlin.android.api.base.BaseUIModel
import com.kotlin.android.app.data.entity.monopoly.MoveCard

object MoveCardToPocketModelFactory : Function0<BaseUIModel<MoveCard>> {

    override fun invoke(): BaseUIModel<MoveCard> {
        return BaseUIModel()
    }
}
