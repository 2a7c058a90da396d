/*
 * True only for page 1 with a non-null, empty auction list; a null list gives false.
 */
package com.kotlin.android.card.monopoly.ui

import com.kotlin.android.app.data.entity.monopoly.AuctionList

class AuctionListEmptyFirstPage(private val pageIndex: Long) : Function1<AuctionList, Boolean> {
    override fun invoke(it: AuctionList): Boolean {
        return pageIndex == 1L && it.auctionList?.isEmpty() == true
    }
}
