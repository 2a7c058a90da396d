/*
 * Supplies an empty `BaseUIModel<UseToolResult>` for prop card use, as a factory function creating
 * a new instance per call.
 */
package com.kotlin.android.card.monopoly.ui

import com.kotlin.android.api.base.BaseUIModel
import com.kotlin.android.app.data.entity.monopoly.UseToolResult

internal object DefaultUsePropCardModel : () -> BaseUIModel<UseToolResult> {
    override fun invoke(): BaseUIModel<UseToolResult> = BaseUIModel()
}
