/*
 * Function object that just reads and returns the list's hasNext flag, unchanged.
 */
package com.kotlin.android.card.monopoly.ui

import com.kotlin.android.app.data.entity.monopoly.FakeCardList

/**
 *@description
 *判断是否有更多
 */
internal object CardMonopolyApiViewModelShowFakeMallData2: (FakeCardList) -> Boolean {
    override fun invoke(it: FakeCardList): Boolean = it.hasNext
}
