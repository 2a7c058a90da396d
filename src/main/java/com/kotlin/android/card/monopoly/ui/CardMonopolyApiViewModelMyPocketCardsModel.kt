/*
 * Works as a () -> BaseUIModel<MyPocketCards> factory: invoking the object constructs a fresh
 * model each time, never a cached one.
 */
package com.kotlin.android.card.monopoly.ui

import com.kotlin.android.api.base.BaseUIModel
import com.kotlin.android.app.data.entity.monopoly.MyPocketCards

//我的口袋拥有的卡牌详情数据
internal object CardMonopolyApiViewModelMyPocketCardsModel:()-> BaseUIModel<MyPocketCards>{
    override fun invoke(): BaseUIModel<MyPocketCards> = BaseUIModel()
}
