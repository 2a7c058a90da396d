/*
 * Passes the hasMore flag of an auction list straight through as the paging predicate.
 */
package com.kotlin.android.card.monopoly.ui

import com.kotlin.android.app.data.entity.monopoly.AuctionList

/**
 * description: 是否还有更多
 */
object AuctionListHasMorePredicate : Function1<AuctionList, Boolean> {
    override fun invoke(it: AuctionList): Boolean {
        return it.hasMore
    }
}
