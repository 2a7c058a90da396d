/*
 * Zero-argument factory whose invoke builds a new BaseUIModel<MyWish>; nothing is cached between
 * calls.
 */
package com.kotlin.android.card.monopoly.ui

import com.kotlin.android.api.base.BaseUIModel
import com.kotlin.android.app.data.entity.monopoly.MyWish

//我的心愿清单数据
internal object CardMonopolyApiViewModelMyWishModel:()-> BaseUIModel<MyWish>{
    override fun invoke(): BaseUIModel<MyWish> = BaseUIModel()
}
