/*
 * Maps a FakeCardList to its nextStamp value, passing a null stamp through unchanged to the
 * caller.
 */
package com.kotlin.android.card.monopoly.ui

import com.kotlin.android.app.data.entity.monopoly.FakeCardList

/**
 *@description
 *商城下一页的时间戳
 */
internal object CardMonopolyApiViewModelShowFakeMallData3: (FakeCardList) -> String? {
    override fun invoke(it: FakeCardList): String? = it.nextStamp
}
