/*
 * Supplies a new BaseUIModel holding FakeSquareBean, the type FakeSquareBeanMapper produces, on
 * every invoke.
 */
package com.kotlin.android.card.monopoly.ui

import com.kotlin.android.api.base.BaseUIModel
import com.kotlin.android.card.monopoly.entity.FakeSquareBean

object FakeSquareModelFactory : Function0<BaseUIModel<FakeSquareBean>> {
    override fun invoke(): BaseUIModel<FakeSquareBean> {
        return BaseUIModel()
    }
}
