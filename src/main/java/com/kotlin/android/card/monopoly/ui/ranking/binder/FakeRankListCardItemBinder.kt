/*
 * Binds one card-style rank list item: onBind fills the name, title and three prefix/suffix text
 * pairs from the bean's RankListType and picks a background drawable by type. onItemClick passes
 * that type's number to the card monopoly provider's buyCard. The provider is looked up once, when
 * the binder is constructed.
 */
package com.kotlin.android.card.monopoly.ui.ranking.binder

import com.kotlin.android.app.router.provider.card_monopoly.ICardMonopolyProvider
import com.kotlin.android.card.monopoly.R
import com.kotlin.android.card.monopoly.databinding.ItemFakeRankListCardBinding
import com.kotlin.android.card.monopoly.ui.ranking.viewBean.ItemFakeRankViewBean
import com.kotlin.android.card.monopoly.ui.ranking.viewBean.RankListType
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder
import ranking.des
import ranking.note
import ranking.prefix
import ranking.suffix
import routing.getProvider

class FakeRankListCardItemBinder(
    val topList: ItemFakeRankViewBean?,
) : MultiTypeBinder<ItemFakeRankListCardBinding>() {


    /**
     * May be null; both calls go through ?. so clicks then do nothing.
     */
    val cardMonopolyProvider = getProvider(ICardMonopolyProvider::class.java)

    fun onItemClick() {
        // Nothing happens when the bean, its type or the type's number is null.
        topList?.type?.number?.let {
            cardMonopolyProvider?.buyCard(it)
        }
    }

    override fun onBind(binding: ItemFakeRankListCardBinding, position: Int) {
        // type may be null; the texts are then empty.
        val type = topList?.type
        binding.tvRankListName.text = type?.des
        binding.tvRankListTitle.text = type?.note
        binding.tvDesc1Pre.text = type?.prefix
        binding.tvDesc2Pre.text = type?.prefix
        binding.tvDesc3Pre.text = type?.prefix
        binding.tvDesc1End.text = type?.suffix
        binding.tvDesc2End.text = type?.suffix
        binding.tvDesc3End.text = type?.suffix
        // A null type, or any type other than SALES, PRISE and COMMENT, gives 0, which
        // setBackgroundResource treats as removing the background.
        val res = when(type) {
            RankListType.SALES -> R.drawable.bg_fake_rank_list_sales
            RankListType.PRISE -> R.drawable.bg_fake_rank_list_prise
            RankListType.COMMENT -> R.drawable.bg_fake_rank_list_comment
            else -> 0
        }
        binding.containerRoot.setBackgroundResource(res)
    }

    override fun isContentSame(other: MultiTypeBinder<*>): Boolean {
        // Any two binders of this class count as the same content, whatever their beans hold.
        return other is FakeRankListCardItemBinder
    }

    override fun getLayoutRes(): Int {
        return R.layout.item_fake_rank_list_card
    }
}
