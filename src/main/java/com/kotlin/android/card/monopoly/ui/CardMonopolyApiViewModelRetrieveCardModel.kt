/*
 * Supplier that builds a new BaseUIModel<CommResult> per call; the object itself holds no fields.
 */
package com.kotlin.android.card.monopoly.ui

import com.kotlin.android.api.base.BaseUIModel
import com.kotlin.android.app.data.entity.monopoly.CommResult

internal object CardMonopolyApiViewModelRetrieveCardModel: () -> BaseUIModel<CommResult> {
    override fun invoke(): BaseUIModel<CommResult> = BaseUIModel()
}
