/*
 * Holds the display data for one ranked row; buildFromFakeRankResults fills it in, and its type
 * decides which binder buildBinders creates for it.
 */
package com.kotlin.android.card.monopoly.ui.ranking.viewBean

import com.kotlin.android.app.data.ProguardRule

data class RankListDetailViewBean(
    var img: String? = null,
    var type: ItemRankType? = null,
    var id: Long? = null,
    var rank: Int? = null,
    var name: String? = null,
    var description: String? = null,
    var tips: String? = null,
    // 排名波动
    var rankFluctuation: Long? = 0
): ProguardRule
