/*
 * True only when the first page (pageIndex 1) returns a buy list that is non-null and empty.
 */
package com.kotlin.android.card.monopoly.ui

import com.kotlin.android.app.data.entity.monopoly.BuyList

class AuctionBuyListEmptyFirstPage(private val pageIndex: Long) : Function1<BuyList, Boolean> {
    override fun invoke(it: BuyList): Boolean {
        return it.buyList?.isEmpty() == true && pageIndex == 1L
    }
}
