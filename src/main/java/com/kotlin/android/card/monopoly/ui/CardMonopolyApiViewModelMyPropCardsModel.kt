/*
 * Invoked as a plain function, this singleton hands back a newly constructed
 * BaseUIModel<MyPropCards> on every call.
 */
package com.kotlin.android.card.monopoly.ui

import com.kotlin.android.api.base.BaseUIModel
import com.kotlin.android.app.data.entity.monopoly.MyPropCards

//我的道具卡牌数据
internal object CardMonopolyApiViewModelMyPropCardsModel:()-> BaseUIModel<MyPropCards>{
    override fun invoke(): BaseUIModel<MyPropCards> = BaseUIModel()
}
