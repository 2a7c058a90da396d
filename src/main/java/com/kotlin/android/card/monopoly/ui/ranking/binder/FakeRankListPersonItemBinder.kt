/*
 * Binds a person-style rank list item: onBind sets two texts from the bean's RankListType, and
 * variableId names the layout's viewBean binding variable. onListClick passes the type's number to
 * the card monopoly provider's buyCard, and onUserClick hands a user id to the community person
 * provider's startPerson.
 */
package com.kotlin.android.card.monopoly.ui.ranking.binder

import com.kotlin.android.app.router.provider.card_monopoly.ICardMonopolyProvider
import com.kotlin.android.app.router.provider.community_person.ICommunityPersonProvider
import com.kotlin.android.card.monopoly.R
import com.kotlin.android.card.monopoly.databinding.ItemFakeRankListPersonBinding
import com.kotlin.android.card.monopoly.ui.ranking.viewBean.ItemFakeRankViewBean
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder
import com.kotlin.android.card.monopoly.BR
import ranking.des
import ranking.note
import routing.getProvider

class FakeRankListPersonItemBinder(
    val bean: ItemFakeRankViewBean?,
) : MultiTypeBinder<ItemFakeRankListPersonBinding>() {

    override val variableId: Int = BR.viewBean

    val cardMonopolyProvider = getProvider(ICardMonopolyProvider::class.java)
    private val communityPersonProvider = getProvider(ICommunityPersonProvider::class.java)

    fun onListClick() {
        bean?.type?.number?.let {
            cardMonopolyProvider?.buyCard(it)
        }
    }

    /**
     * The id comes from the caller, not from bean; a null id or a missing provider makes this a
     * no-op, and the second argument is fixed at 0L.
     */
    fun onUserClick(userId: Long?) {
        userId?.let {
            communityPersonProvider?.startPerson(it, 0L)
        }
    }

    override fun onBind(binding: ItemFakeRankListPersonBinding, position: Int) {
        val type = bean?.type
        binding.textView15.text = type?.des
        binding.textView16.text = type?.note
    }

    override fun isContentSame(other: MultiTypeBinder<*>): Boolean {
        // Any two instances count as the same content, regardless of bean.
        return other is FakeRankListPersonItemBinder
    }

    override fun getLayoutRes(): Int {
        return R.layout.item_fake_rank_list_person
    }
}
