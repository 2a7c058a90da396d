/*
 * Builds a FakeSquareBean from a map keyed by position, with key 0 going to recommend and key 1 to
 * rankInfo; missing or mistyped entries become null through as?.
 */
package com.kotlin.android.card.monopoly.ui

import com.kotlin.android.app.data.entity.monopoly.FakeCardResult
import com.kotlin.android.app.data.entity.monopoly.FakeRankListResult
import com.kotlin.android.card.monopoly.entity.FakeSquareBean

object FakeSquareBeanMapper : Function1<Map<Int, *>, FakeSquareBean> {
    override fun invoke(it: Map<Int, *>): FakeSquareBean {
        return FakeSquareBean().apply {
            recommend = it[0] as? FakeCardResult
            rankInfo = it[1] as? FakeRankListResult
        }
    }
}
