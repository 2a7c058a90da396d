/*
 * Reports that there is no top user when maxinumUser is null, whatever userCount or the other
 * fields hold.
 */
package com.kotlin.android.card.monopoly.ui

import com.kotlin.android.app.data.entity.monopoly.LimitSuitUsers

object SuitRankListNoMaxinumPredicate : Function1<LimitSuitUsers, Boolean> {
    override fun invoke(it: LimitSuitUsers): Boolean {
        return it.maxinumUser == null
    }
}
