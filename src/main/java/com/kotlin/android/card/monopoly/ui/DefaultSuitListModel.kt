/*
 * Supplies an empty `BaseUIModel<SuitList>` as a factory function, a fresh instance per call.
 */
package com.kotlin.android.card.monopoly.ui

import com.kotlin.android.api.base.BaseUIModel
import com.kotlin.android.app.data.entity.monopoly.SuitList

internal object DefaultSuitListModel : () -> BaseUIModel<SuitList> {
    override fun invoke(): BaseUIModel<SuitList> = BaseUIModel()
}
