/*
 * Factory object for MyPocket UI models; invoking it runs the no-argument constructor, so each
 * result is a separate instance.
 */
package com.kotlin.android.card.monopoly.ui

import com.kotlin.android.api.base.BaseUIModel
import com.kotlin.android.app.data.entity.monopoly.MyPocket

//我的口袋信息数据
internal object CardMonopolyApiViewModelMyPocketModel:()-> BaseUIModel<MyPocket>{
    override fun invoke(): BaseUIModel<MyPocket> = BaseUIModel()
}
