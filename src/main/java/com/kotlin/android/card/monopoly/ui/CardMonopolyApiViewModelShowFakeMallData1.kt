/*
 * Predicate that is true when the mall list's items are null or contain no entries at all.
 */
package com.kotlin.android.card.monopoly.ui

import com.kotlin.android.app.data.entity.monopoly.FakeCardList

/**
 *@description
 *商城数据是否为空
 */
internal object CardMonopolyApiViewModelShowFakeMallData1: (FakeCardList) -> Boolean {
    override fun invoke(it: FakeCardList): Boolean = it.items.isNullOrEmpty()
}
