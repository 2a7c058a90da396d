/*
 * Supplier implementing () -> BaseUIModel<CommResult>; every call yields a newly constructed
 * model, never a cached one.
 */
package com.kotlin.android.card.monopoly.ui

import com.kotlin.android.api.base.BaseUIModel
import com.kotlin.android.app.data.entity.monopoly.CommResult

/**
 *@description
 *发起交易
 */
internal object CardMonopolyApiViewModelStartTradeModel: () -> BaseUIModel<CommResult> {
    override fun invoke(): BaseUIModel<CommResult> = BaseUIModel()
}
