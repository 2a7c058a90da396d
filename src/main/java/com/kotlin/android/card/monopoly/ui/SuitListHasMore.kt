/*
 * Function object that reads `hasMore` from a `SuitList` to decide whether paging continues.
 */
package com.kotlin.android.card.monopoly.ui

import com.kotlin.android.app.data.entity.monopoly.SuitList

internal object SuitListHasMore : (SuitList) -> Boolean {
    override fun invoke(it: SuitList): Boolean = it.hasMore
}
