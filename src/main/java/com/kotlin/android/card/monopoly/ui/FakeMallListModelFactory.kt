/*
 * Creates a new BaseUIModel for fake card lists each time it is invoked.
 */
package com.kotlin.android.card.monopoly.ui

import com.kotlin.android.api.base.BaseUIModel
import com.kotlin.android.app.data.entity.monopoly.FakeCardList

object FakeMallListModelFactory : Function0<BaseUIModel<FakeCardList>> {
    override fun invoke(): BaseUIModel<FakeCardList> {
        return BaseUIModel()
    }
}
