/*
 * Factory object whose invoke runs the no-argument constructor, returning a distinct
 * BaseUIModel<SuitDetail> on each call.
 */
package com.kotlin.android.card.monopoly.ui

import com.kotlin.android.api.base.BaseUIModel
import com.kotlin.android.app.data.entity.monopoly.SuitDetail

/**
 *@description
 *套卡详情数据
 */
internal object CardMonopolyApiViewModelSuitDetailModel:()-> BaseUIModel<SuitDetail>{
    override fun invoke(): BaseUIModel<SuitDetail> = BaseUIModel()
}
