package com.kotlin.android.card.monopoly.ui.ranking.binder

import com.kotlin.android.app.router.provider.card_monopoly.ICardMonopolyProvider
import com.kotlin.android.card.monopoly.R
import com.kotlin.android.card.monopoly.databinding.ItemFakeRankListCardBinding
import com.kotlin.android.card.monopoly.ui.ranking.viewBean.ItemFakeRankViewBean
import com.kotlin.android.card.monopoly.ui.ranking.viewBean.RankListType
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder
import ranktext.toItemDesc
import ranktext.toItemTitle
import ranktext.toNote
import ranktext.toSubtitle
import routing.getProvider

class FakeRankListCardItemBinder(
    val viewBean: ItemFakeRankViewBean?,
) : MultiTypeBinder<ItemFakeRankListCardBinding>() {


    val cardMonopolyProvider = getProvider(ICardMonopolyProvider::class.java)

    /**
     * Passes the type's number to buyCard. Nothing happens if the view bean, its type or the
     * number is null.
     */
    fun openRankList() {
        viewBean?.type?.number?.let {
            cardMonopolyProvider?.buyCard(it)
        }
    }

    override fun onBindViewHolder(binding: ItemFakeRankListCardBinding, position: Int) {
        // type may be null. The ranktext extensions are called on it as a nullable receiver.
        val type = viewBean?.type
        binding.subtitleText.text = type.toSubtitle()
        binding.noteText.text = type.toNote()
        // The three title fields share one text, as do the three description fields below.
        binding.goldText.text = type.toItemTitle()
        binding.timeText.text = type.toItemTitle()
        binding.countText.text = type.toItemTitle()
        binding.scoreText.text = type.toItemDesc()
        binding.levelText.text = type.toItemDesc()
        binding.tagText.text = type.toItemDesc()
        // Any other type, including null, maps to 0, which removes the container background.
        val res = when(type) {
            RankListType.SALES -> R.drawable.bg_fake_rank_list_sales
            RankListType.PRISE -> R.drawable.bg_fake_rank_list_prise
            RankListType.COMMENT -> R.drawable.bg_fake_rank_list_comment
            else -> 0
        }
        binding.cardContainer.setBackgroundResource(res)
    }

    override fun isContentSame(other: MultiTypeBinder<*>): Boolean {
        return other is FakeRankListCardItemBinder
    }

    override fun getLayoutRes(): Int {
        return R.layout.item_fake_rank_list_card
    }
}
