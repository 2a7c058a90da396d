/*
 * Creates a separate BaseUIModel for MixSuit data on each invoke, with no shared instance.
 */
package com.kotlin.android.card.monopoly.ui

import com.kotlin.android.api.base.BaseUIModel
import com.kotlin.android.app.data.entity.monopoly.MixSuit

object MixSuitModelFactory : Function0<BaseUIModel<MixSuit>> {
    override fun invoke(): BaseUIModel<MixSuit> {
        return BaseUIModel()
    }
}
