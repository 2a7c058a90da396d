/*
 * Groups up to five ranked entries of a single ranking type into fixed slots. fromResults copies
 * each result into an ItemFakeRankListViewBean and places it by its order value, so the slots
 * follow rank order whatever order the list has.
 */
package com.kotlin.android.card.monopoly.ui.ranking.viewBean

import com.kotlin.android.app.data.ProguardRule
import com.kotlin.android.app.data.entity.monopoly.FakeRankResult

data class ItemFakeRankViewBean(
        var type: RankListType? = null,
        var first: ItemFakeRankListViewBean? = null,
        var second: ItemFakeRankListViewBean? = null,
        var third: ItemFakeRankListViewBean? = null,
        var fourth: ItemFakeRankListViewBean? = null,
        var fifth: ItemFakeRankListViewBean? = null
) : ProguardRule {

    companion object {
        fun fromResults(type: RankListType, list: List<FakeRankResult>?): ItemFakeRankViewBean {
            return ItemFakeRankViewBean().apply {
                this.type = type
                // A null list leaves all five slots null and sets only the type.
                list?.forEach {
                    val listBean = ItemFakeRankListViewBean().apply {
                        id = it.id
                        name = it.name
                        img = it.cover
                        count = it.count
                        wcount = it.wcount
                        pcount = it.pcount
                        ccount = it.ccount
                    }
                    // place the entry by its rank position
                    when (it.order) {
                        // Orders outside 1 to 5 are dropped, and when two entries share an order
                        // the later one wins. For example, orders 1, 3, 3 fill first and third
                        // with the second 3 and leave second null.
                        1L -> first = listBean
                        2L -> second = listBean
                        3L -> third = listBean
                        4L -> fourth = listBean
                        5L -> fifth = listBean
                    }
                }
            }
        }
    }
}
