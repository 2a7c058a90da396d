/*
 * Supplies an empty `BaseUIModel<UserDetail>` as a factory function, a fresh instance per call.
 */
package com.kotlin.android.card.monopoly.ui

import com.kotlin.android.api.base.BaseUIModel
import com.kotlin.android.app.data.entity.monopoly.UserDetail

internal object DefaultUserDetailModel : () -> BaseUIModel<UserDetail> {
    override fun invoke(): BaseUIModel<UserDetail> = BaseUIModel()
}
