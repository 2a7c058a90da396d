/*
 * Creates a new BaseUIModel for LimitSuitUsers on each invoke; LimitSuitUsersModelFactory builds
 * the same type the same way.
 */
package com.kotlin.android.card.monopoly.ui

import com.kotlin.android.api.base.BaseUIModel
import com.kotlin.android.app.data.entity.monopoly.LimitSuitUsers

/**
 * description: 限定排行榜
 */
object FakeSuitUsersModelFactory : Function0<BaseUIModel<LimitSuitUsers>> {
    override fun invoke(): BaseUIModel<LimitSuitUsers> = BaseUIModel()
}
