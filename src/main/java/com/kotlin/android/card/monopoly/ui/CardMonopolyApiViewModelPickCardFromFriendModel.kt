/*
 * Function object producing BaseUIModel<PickCard>; its block-bodied invoke still just returns a
 * newly constructed model on each call.
 */
package com.kotlin.android.card.monopoly.ui

import com.kotlin.android.api.base.BaseUIModel
import com.kotlin.android.app.data.entity.monopoly.PickCard

//摘取好友卡牌的结果数据
internal object  CardMonopolyApiViewModelPickCardFromFriendModel:()->BaseUIModel<PickCard>{
    override fun invoke(): BaseUIModel<PickCard> {
        return BaseUIModel()
    }
}
