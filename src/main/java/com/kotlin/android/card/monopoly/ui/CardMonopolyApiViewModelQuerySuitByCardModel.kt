/*
 * Zero-argument function object; calling it constructs and returns a new
 * BaseUIModel<QuerySuitList> each time, with no caching.
 */
package com.kotlin.android.card.monopoly.ui

import com.kotlin.android.api.base.BaseUIModel
import com.kotlin.android.app.data.entity.monopoly.QuerySuitList

//根据包含的卡牌搜索其套卡数据
internal object CardMonopolyApiViewModelQuerySuitByCardModel:()-> BaseUIModel<QuerySuitList>{
    override fun invoke(): BaseUIModel<QuerySuitList> = BaseUIModel()
}
