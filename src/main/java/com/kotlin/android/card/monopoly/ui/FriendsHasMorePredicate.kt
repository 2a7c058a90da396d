/*
 * Uses the hasMore flag of Friends as the load-more predicate.
 */
package com.kotlin.android.card.monopoly.ui

import com.kotlin.android.app.data.entity.monopoly.Friends

object FriendsHasMorePredicate : Function1<Friends, Boolean> {
    override fun invoke(it: Friends): Boolean {
        return it.hasMore
    }
}
