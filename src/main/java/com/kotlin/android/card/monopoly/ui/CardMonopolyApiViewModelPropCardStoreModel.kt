/*
 * Factory for the prop card store's BaseUIModel<PropList>; invoke constructs a new instance on
 * every call.
 */
package com.kotlin.android.card.monopoly.ui

import com.kotlin.android.api.base.BaseUIModel
import com.kotlin.android.app.data.entity.monopoly.PropList

//道具卡商店数据
internal object CardMonopolyApiViewModelPropCardStoreModel:()-> BaseUIModel<PropList>{
    override fun invoke(): BaseUIModel<PropList> = BaseUIModel()
}
