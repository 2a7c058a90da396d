/*
 * The goods that can be redeemed with M豆; list is null when the response omits it.
 */
package com.kotlin.android.app.data.entity.member

import com.kotlin.android.app.data.ProguardRule

/**
 * 可用M豆兑换的商品
 */
data class MemberExchangeList(
    var list: List<ExchangeGoods>? = null
) : ProguardRule {

    /**
     * One redeemable item; mtimebQuantity is the M豆 amount tied to it and defaults to 0.
     */
    data class ExchangeGoods(
        var configId: Long = 0L,
        var name: String? = null,
        var pic: String? = null,
        var description: String? = null,
        var mtimebQuantity: Long = 0L
    ) : ProguardRule
}
