/*
 * Holds an optional recommended fake-card result and a rank-list result together. Both default to
 * null and can be set later.
 */
package com.kotlin.android.card.monopoly.entity

import com.kotlin.android.app.data.ProguardRule
import com.kotlin.android.app.data.entity.monopoly.FakeCardResult
import com.kotlin.android.app.data.entity.monopoly.FakeRankListResult

data class FakeSquareBean (
    var recommend: FakeCardResult? = null,
    var rankInfo:  FakeRankListResult?  = null
) : ProguardRule
