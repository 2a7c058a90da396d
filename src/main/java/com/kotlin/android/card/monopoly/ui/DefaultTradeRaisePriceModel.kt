/*
 * Supplies an empty `BaseUIModel<CommResult>` for trade price raising, as a factory function
 * creating a new instance per call.
 */
package com.kotlin.android.card.monopoly.ui

import com.kotlin.android.api.base.BaseUIModel
import com.kotlin.android.app.data.entity.monopoly.CommResult

internal object DefaultTradeRaisePriceModel : () -> BaseUIModel<CommResult> {
    override fun invoke(): BaseUIModel<CommResult> = BaseUIModel()
}
