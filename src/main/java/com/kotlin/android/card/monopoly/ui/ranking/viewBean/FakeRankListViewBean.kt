/*
 * Turns a FakeRankListResult into five ranking sections, then into binders for a multi-type
 * adapter. buildFromResult passes each of the result's five lists through
 * ItemFakeRankViewBean.fromResults and tags each one with its RankListType. createBinders then
 * wraps each section in a binder in a fixed order: sales, likes, popularity, buyer, then designer.
 */
package com.kotlin.android.card.monopoly.ui.ranking.viewBean

import com.kotlin.android.app.data.ProguardRule
import com.kotlin.android.app.data.entity.monopoly.FakeRankListResult
import com.kotlin.android.card.monopoly.ui.ranking.binder.FakeRankListPersonItemBinder as BuyerRankBinder
import com.kotlin.android.card.monopoly.ui.ranking.binder.DesignerRankBinder
import com.kotlin.android.card.monopoly.ui.ranking.binder.FakeRankListCardItemBinder as RankListBinder
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder

data class FakeRankListViewBean(
        var salesRank: ItemFakeRankViewBean? = null,   //销售榜
        var priseRank: ItemFakeRankViewBean? = null,  //点赞榜
        var commentRank: ItemFakeRankViewBean? = null,  //人气榜
        var buyerRank: ItemFakeRankViewBean? = null,   //买家榜
        var designerRank: ItemFakeRankViewBean? = null  //设计师榜
        ) : ProguardRule {

    companion object {
        /**
         * Callers reach the sections only through createBinders. A null list in the result still
         * produces a section that has its type set and no entries.
         */
        private fun buildFromResult(result: FakeRankListResult): FakeRankListViewBean {
            return FakeRankListViewBean().apply {
                salesRank = ItemFakeRankViewBean.fromResults(RankListType.SALES, result.salesRank)
                priseRank = ItemFakeRankViewBean.fromResults(RankListType.PRISE, result.priseRank)
                commentRank = ItemFakeRankViewBean.fromResults(RankListType.COMMENT, result.commentRank)
                buyerRank = ItemFakeRankViewBean.fromResults(RankListType.BUYER, result.buyerRank)
                designerRank = ItemFakeRankViewBean.fromResults(RankListType.DESIGNER, result.designerRank)
            }
        }

        fun createBinders(result: FakeRankListResult): List<MultiTypeBinder<*>> {
            val bean = buildFromResult(result)
            return mutableListOf<MultiTypeBinder<*>>().apply {
                // The three card rankings share one binder type, while the buyer and designer
                // sections each use their own binder.
                add(RankListBinder(bean.salesRank))
                add(RankListBinder(bean.priseRank))
                add(RankListBinder(bean.commentRank))
                add(BuyerRankBinder(bean.buyerRank))
                add(DesignerRankBinder(bean.designerRank))
            }
        }
    }
}
