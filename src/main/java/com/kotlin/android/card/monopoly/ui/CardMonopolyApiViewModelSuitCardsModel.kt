/*
 * Calling this object as a function constructs a new BaseUIModel<SuitCards>; the object holds no
 * state itself.
 */
package com.kotlin.android.card.monopoly.ui

import com.kotlin.android.api.base.BaseUIModel
import com.kotlin.android.app.data.entity.monopoly.SuitCards

internal object CardMonopolyApiViewModelSuitCardsModel:()-> BaseUIModel<SuitCards>{
    override fun invoke(): BaseUIModel<SuitCards> = BaseUIModel()
}
