/*
 * Implements () -> BaseUIModel<CommResult> as a singleton; invoking it creates a new model each
 * time instead of returning a kept one.
 */
package com.kotlin.android.card.monopoly.ui

import com.kotlin.android.api.base.BaseUIModel
import com.kotlin.android.app.data.entity.monopoly.CommResult

/**
 *@description
 *拒绝交易的结果数据
 */
internal object CardMonopolyApiViewModelRefuseTradeModel: () -> BaseUIModel<CommResult> {
    override fun invoke(): BaseUIModel<CommResult> = BaseUIModel()
}
