/*
 * Singleton factory returning a freshly constructed BaseUIModel<Robot> whenever it is invoked as a
 * function.
 */
package com.kotlin.android.card.monopoly.ui

import com.kotlin.android.api.base.BaseUIModel
import com.kotlin.android.app.data.entity.monopoly.Robot

internal object CardMonopolyApiViewModelRobotPocketModel:()-> BaseUIModel<Robot>{
    override fun invoke(): BaseUIModel<Robot> = BaseUIModel()
}
