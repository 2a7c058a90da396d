/*
 * Supplies an empty `BaseUIModel<UpgradeSuit>` for suit upgrades, as a factory function creating a
 * new instance per call.
 */
package com.kotlin.android.card.monopoly.ui

import com.kotlin.android.api.base.BaseUIModel
import com.kotlin.android.app.data.entity.monopoly.UpgradeSuit

internal object DefaultUpgradeSuitModel : () -> BaseUIModel<UpgradeSuit> {
    override fun invoke(): BaseUIModel<UpgradeSuit> = BaseUIModel()
}
