package com.kotlin.android.card.monopoly.adapter.deal

import com.kotlin.android.app.data.entity.monopoly.Card
import com.kotlin.android.app.data.entity.monopoly.PropCard
import com.kotlin.android.app.data.entity.monopoly.Record
import com.kotlin.android.app.data.entity.monopoly.Suit

/**
 * 寨卡记录的卡片名与封面
 */
internal object FakeCardHelper {

    /**
     * 卡片、道具卡、套装、寨卡的名字依次以“、”连接，都没有时为 ""
     */
    fun describeCards(cards: List<Card>?, toolCards: List<PropCard>?, suits: List<Suit>?, fakes: List<Suit>?): String =
        (cards.orEmpty().map { it.cardName } + toolCards.orEmpty().map { it.toolName } +
            (suits.orEmpty() + fakes.orEmpty()).map { it.suitName }).filterNotNull().joinToString("、")

    /**
     * 第一个寨卡的封面，没有寨卡时为第一个套装的封面
     */
    fun suitLabel(record: Record): String? = (record.fakes.orEmpty() + record.suits.orEmpty()).firstOrNull()?.suitCover
}
