/*
 * Holds one ranked entry's id, name, image and counts, which are copied field by field from a rank
 * result.
 */
package com.kotlin.android.card.monopoly.ui.ranking.viewBean

import com.kotlin.android.app.data.ProguardRule

data class ItemFakeRankListViewBean(
        var id: Long? = null,
        var name: String? = null,
        var img: String? = null,
        var count: Long = 0,
        var wcount: Long = 0,
        var pcount: Long = 0,
        var ccount: Long = 0
) : ProguardRule
