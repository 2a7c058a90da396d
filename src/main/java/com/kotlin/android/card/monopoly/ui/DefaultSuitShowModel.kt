/*
 * Supplies an empty `BaseUIModel<SuitShow>` as a factory function, a fresh instance per call.
 */
package com.kotlin.android.card.monopoly.ui

import com.kotlin.android.api.base.BaseUIModel
import com.kotlin.android.app.data.entity.monopoly.SuitShow

internal object DefaultSuitShowModel : () -> BaseUIModel<SuitShow> {
    override fun invoke(): BaseUIModel<SuitShow> = BaseUIModel()
}
