package com.kotlin.android.card.monopoly.ui.ranking.binder

import com.kotlin.android.app.router.provider.card_monopoly.ICardMonopolyProvider
import com.kotlin.android.app.router.provider.community_person.ICommunityPersonProvider
import com.kotlin.android.card.monopoly.R
import com.kotlin.android.card.monopoly.databinding.ItemFakeRankListPersonBinding
import com.kotlin.android.card.monopoly.ui.ranking.viewBean.ItemFakeRankViewBean
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder
import ranktext.toNote
import ranktext.toSubtitle
import routing.getProvider

class FakeRankListPersonItemBinder(
    val viewBean: ItemFakeRankViewBean?,
) : MultiTypeBinder<ItemFakeRankListPersonBinding>() {

    val cardMonopolyProvider = getProvider(ICardMonopolyProvider::class.java)
    private val communityPersonProvider = getProvider(ICommunityPersonProvider::class.java)

    /**
     * Sends the type's number to buyCard. A null bean, type or number makes this do nothing.
     */
    fun openRankList() {
        viewBean?.type?.number?.let {
            cardMonopolyProvider?.buyCard(it)
        }
    }

    /**
     * A null userId opens nothing.
     */
    fun openUserProfile(userId: Long?) {
        userId?.let {
            communityPersonProvider?.startPerson(it, 0L)
        }
    }

    /**
     * Only subtitle and note are bound here, and both accept a null type.
     */
    override fun onBindViewHolder(binding: ItemFakeRankListPersonBinding, position: Int) {
        val type = viewBean?.type
        binding.subtitleText.text = type.toSubtitle()
        binding.noteText.text = type.toNote()
    }

    override fun isContentSame(other: MultiTypeBinder<*>): Boolean {
        return other is FakeRankListPersonItemBinder
    }

    override fun getLayoutRes(): Int {
        return R.layout.item_fake_rank_list_person
    }
}
