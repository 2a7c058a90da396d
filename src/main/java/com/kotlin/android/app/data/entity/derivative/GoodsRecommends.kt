/*
 * Holds a nullable list of recommended goods items. Each item carries title, thumbnail and page
 * URL strings plus numeric sales, funding and pricing figures.
 */
package com.kotlin.android.app.data.entity.derivative

import com.kotlin.android.app.data.ProguardRule

data class GoodsRecommends(
    val items: List<Item>?
) : ProguardRule {
    data class Item(
        val title: String? = "",
        val type: Long? = 1,
        val productThumbnail: String? = "",
        val amountRaised: Long? = 0,
        val supportersNum: Long? = 0,
        val status: Long = 0,
        val reservationNumber: Long? = 0,
        val sellingPrice: Long? = 0,
        val pageUrl: String? = "",
        val soldNum: Long? = 0
    ) : ProguardRule
}
