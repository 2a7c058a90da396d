/*
 * Singleton usable as a zero-argument function; each call constructs a new
 * BaseUIModel<MyCardsBySuit>, so separate calls return distinct instances.
 */
package com.kotlin.android.card.monopoly.ui

import com.kotlin.android.api.base.BaseUIModel
import com.kotlin.android.app.data.entity.monopoly.MyCardsBySuit

//我在这套卡中拥有的卡牌数据
internal object CardMonopolyApiViewModelMyCardsBySuitModel:()-> BaseUIModel<MyCardsBySuit>{
    override fun invoke(): BaseUIModel<MyCardsBySuit> = BaseUIModel()
}
