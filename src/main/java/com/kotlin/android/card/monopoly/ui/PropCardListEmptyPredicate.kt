/*
 * Reports a prop list as empty only when toolCardList is non-null and empty; a null list gives
 * false.
 */
package com.kotlin.android.card.monopoly.ui

import com.kotlin.android.app.data.entity.monopoly.PropList

object PropCardListEmptyPredicate : Function1<PropList, Boolean> {
    override fun invoke(it: PropList): Boolean {
        return it.toolCardList?.isEmpty() == true
    }
}
