/*
 * Singleton supplier of BaseUIModel<CommResult>; each invocation runs the constructor again,
 * giving a distinct model per call.
 */
package com.kotlin.android.card.monopoly.ui

import com.kotlin.android.api.base.BaseUIModel
import com.kotlin.android.app.data.entity.monopoly.CommResult

//用户拒绝添加好友的结果数据
internal object CardMonopolyApiViewModelRefuseAddFriendModel:()-> BaseUIModel<CommResult>{
    override fun invoke(): BaseUIModel<CommResult> = BaseUIModel()
}
