/*
 * Supplier object typed to BaseUIModel<CommResult>; each call constructs a new model rather than
 * reusing an earlier one.
 */
package com.kotlin.android.card.monopoly.ui

import com.kotlin.android.api.base.BaseUIModel
import com.kotlin.android.app.data.entity.monopoly.CommResult

//从心愿清单摘取卡牌的结果数据
internal object CardMonopolyApiViewModelPickCardFromWishModel:()->BaseUIModel<CommResult>{
    override fun invoke(): BaseUIModel<CommResult> = BaseUIModel()
}
