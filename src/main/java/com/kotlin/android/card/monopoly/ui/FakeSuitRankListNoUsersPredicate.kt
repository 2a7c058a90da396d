/*
 * Treats a suit rank list as having no users exactly when userCount is zero.
 */
package com.kotlin.android.card.monopoly.ui

import com.kotlin.android.app.data.entity.monopoly.LimitSuitUsers

object FakeSuitRankListNoUsersPredicate : Function1<LimitSuitUsers, Boolean> {
    override fun invoke(it: LimitSuitUsers): Boolean {
        return it.userCount == 0L
    }
}
