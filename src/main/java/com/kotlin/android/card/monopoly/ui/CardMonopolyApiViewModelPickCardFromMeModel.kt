/*
 * Acts as a () -> BaseUIModel<PickCardFromMe> supplier, creating a distinct model instance each
 * time it is called.
 */
package com.kotlin.android.card.monopoly.ui

import com.kotlin.android.api.base.BaseUIModel
import com.kotlin.android.app.data.entity.monopoly.PickCardFromMe

//从我这里摘取卡牌的结果数据
internal object CardMonopolyApiViewModelPickCardFromMeModel: () -> BaseUIModel<PickCardFromMe> {
    override fun invoke(): BaseUIModel<PickCardFromMe> = BaseUIModel()
}
