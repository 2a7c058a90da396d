/*
 * Binds one row of the fake rank list detail, using the human layout, from a
 * RankListDetailViewBean. onBind first sets the description text size from the bean's rank. Then,
 * only when the bean has an id, it sets a row click handler chosen by bean.type. For HUMAN, the
 * handler opens that user's person page through the community person provider. For SUIT, the
 * handler does nothing, and any other type gets no handler from this code.
 */
package com.kotlin.android.card.monopoly.ui.ranking.binder

import com.kotlin.android.app.router.provider.community_person.ICommunityPersonProvider
import com.kotlin.android.card.monopoly.BR
import com.kotlin.android.card.monopoly.R as CardMonopolyR
import com.kotlin.android.card.monopoly.databinding.ItemFakeRankListGameDetailHumanBinding
import com.kotlin.android.card.monopoly.ui.ranking.viewBean.ItemRankType
import com.kotlin.android.card.monopoly.ui.ranking.viewBean.RankListDetailViewBean
import com.kotlin.android.ktx.ext.click.onClick
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder

@Suppress("KDocMissingDocumentation")
class FakeRankListDetailHumanItemBinder(
        val bean: RankListDetailViewBean
) : MultiTypeBinder<ItemFakeRankListGameDetailHumanBinding>() {

    override val variableId: Int = BR.itemBinder

    // 用户跳转
    private val communityPersonProvider =
           router.ServiceLocator.getProvider(ICommunityPersonProvider::class.java)

    override fun onBind(binding: ItemFakeRankListGameDetailHumanBinding, position: Int) {
        // A null rank leaves the text size as it was. Ranks below 100 get 21f and the rest get
        // 13f, so rank 99 shows at 21f and rank 100 at 13f.
        bean.rank?.let {
            if (it < 100)
                binding.tvDesc.textSize = 21f
            else
                binding.tvDesc.textSize = 13f

        }
        // Without an id no click handler is set at all, even for a HUMAN row.
        bean.id?.let { userId ->
            when(bean.type) {
                ItemRankType.HUMAN -> {
                    // 个人
                    binding.root.onClick {
                        // If no provider was found, the click has no effect.
                        communityPersonProvider?.startPerson(userId, 0L)
                    }
                }
                ItemRankType.SUIT -> {
                    // 套装：点击不跳转
                    binding.root.onClick {

                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Any other binder of this class counts as having the same content; bean fields are not
     * compared.
     */
    override fun isContentSame(other: MultiTypeBinder<*>): Boolean =
            other is FakeRankListDetailHumanItemBinder

    override fun getLayoutRes(): Int = CardMonopolyR.layout.item_fake_rank_list_game_detail_human
}
