/*
 * Builds the view data for one ranking list from rank results and a numeric tab, then turns that
 * data into adapter binders. buildFromFakeRankResults runs first: the tab picks the list title,
 * the item type shared by every entry and the format of each entry's description line. It returns
 * a header (title, entry count and a fixed description) plus one detail bean per result.
 * buildBinders is then given those detail beans and chooses the human or suit binder for each one
 * from its type.
 */
package com.kotlin.android.card.monopoly.ui.ranking.viewBean

import com.kotlin.android.app.data.ProguardRule
import com.kotlin.android.app.data.entity.monopoly.FakeRankResult
import com.kotlin.android.card.monopoly.R
import com.kotlin.android.card.monopoly.ui.ranking.binder.FakeRankListDetailHumanItemBinder
import com.kotlin.android.card.monopoly.ui.ranking.binder.FakeRankListDetailSuitItemBinder
import com.kotlin.android.mtime.ktx.formatCount
import com.kotlin.android.mtime.ktx.getString
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder
import ranking.des
import ranking.prefix
import ranking.suffix

/**
 * Holds the list header text and the detail entries, in display order.
 */
data class RankListDetailListViewBean(
    var title: String? = null,
    var countDes: String? = null,
    var description: String = "",
    val detailViewBeanList: ArrayList<RankListDetailViewBean> = arrayListOf()
): ProguardRule {

companion object {
    /**
     * Entries whose type is UNKNOWN or null get no binder, so the result can be shorter than the
     * input; the surviving entries keep their order.
     */
    fun buildBinders(detailViewBeanList: ArrayList<RankListDetailViewBean>): List<MultiTypeBinder<*>> {
        val binderList = arrayListOf<MultiTypeBinder<*>>()
        detailViewBeanList.forEach {
            when (it.type) {
                ItemRankType.HUMAN -> {
                    binderList.add(FakeRankListDetailHumanItemBinder(it))
                }
                ItemRankType.SUIT -> {
                    binderList.add(FakeRankListDetailSuitItemBinder(it))
                }
                else -> {}
            }
        }
        return binderList
    }

    fun buildFromFakeRankResults(
        tab: Long,
        fakeRankResult: List<FakeRankResult>
    ): RankListDetailListViewBean {
        val detailViewBeanList = arrayListOf<RankListDetailViewBean>()
        // Only tabs 1 to 5 map to a RankListType description; any other tab gives an empty title.
        val title = when (tab) {
            1L -> RankListType.SALES.des
            2L -> RankListType.PRISE.des
            3L -> RankListType.COMMENT.des
            4L -> RankListType.BUYER.des
            5L -> RankListType.DESIGNER.des
            else -> ""
        }
        // Tabs 1 to 3 show suit items and tabs 4 and 5 show human items; any other tab yields
        // UNKNOWN, which buildBinders drops, so those entries never appear.
        val type = when (tab) {
            1L, 2L, 3L -> ItemRankType.SUIT
            4L, 5L -> ItemRankType.HUMAN
            else -> ItemRankType.UNKNOWN
        }
        // The rank is the list position plus one, so the input must already be in ranking order;
        // for example, the third element gets rank 3.
        fakeRankResult.forEachIndexed { index, info ->
            val des = when (tab) {
                1L -> "${RankListType.SALES.prefix}${info.count.formatCount()}${RankListType.SALES.suffix}"
                2L -> "${RankListType.PRISE.prefix}${info.count.formatCount()}${RankListType.PRISE.suffix}"
                3L -> "${RankListType.COMMENT.prefix}${info.count.formatCount()}${RankListType.COMMENT.suffix}"
                // Tab 4 shows the count and a suffix, with no prefix.
                4L -> "${info.count.formatCount()}${RankListType.BUYER.suffix}"
                // Tab 5 joins three labelled counts (wcount, pcount, ccount); the first two are
                // each followed by a space.
                5L -> "${R.string.card_monopoly_works.getString()}" +
                        "${info.wcount.formatCount()} " +
                        "${R.string.card_monopoly_prise.getString()}" +
                        "${info.pcount.formatCount()} " +
                        "${R.string.card_monopoly_comment.getString()}" +
                        "${info.ccount.formatCount()}"
                else -> ""
            }

            detailViewBeanList.add(
                RankListDetailViewBean(
                    img = info.cover,
                    type = type,
                    id = info.id,
                    rank = index + 1,
                    name = info.name,
                    description = des
                )
            )
        }
        // countDes uses the raw size of the input, so an empty input gives a count of zero and no
        // entries.
        return RankListDetailListViewBean(
            title = title,
            countDes = "共有${fakeRankResult.size}人入榜",
            description = "再接再厉",
            detailViewBeanList = detailViewBeanList
        )
    }
}

}
