/*
 * Binds one row of the fake rank list detail, using the suit layout, from a
 * RankListDetailViewBean. onBind sizes the rank text from the bean's rank. Then, only when the
 * bean has an id, it sets a row click handler by bean.type. A HUMAN row opens the person page
 * through the community person provider, a SUIT row gets a handler that does nothing, and other
 * types get no handler here.
 */
package com.kotlin.android.card.monopoly.ui.ranking.binder

import com.kotlin.android.app.router.provider.community_person.ICommunityPersonProvider
import com.kotlin.android.card.monopoly.BR
import com.kotlin.android.card.monopoly.R as CardMonopolyR
import com.kotlin.android.card.monopoly.databinding.ItemFakeRankListGameDetailSuitBinding
import com.kotlin.android.card.monopoly.ui.ranking.viewBean.ItemRankType
import com.kotlin.android.card.monopoly.ui.ranking.viewBean.RankListDetailViewBean
import com.kotlin.android.ktx.ext.click.onClick
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder

@Suppress("KDocMissingDocumentation")
class FakeRankListDetailSuitItemBinder(
        val bean: RankListDetailViewBean
) : MultiTypeBinder<ItemFakeRankListGameDetailSuitBinding>() {

    override val variableId: Int = BR.itemBinder

    // 用户跳转
    private val communityPersonProvider =
           router.ServiceLocator.getProvider(ICommunityPersonProvider::class.java)

    override fun onBind(binding: ItemFakeRankListGameDetailSuitBinding, position: Int) {
        // Null rank keeps the current size. Under 100 uses 21f and otherwise 13f, e.g. 42 gives
        // 21f and 150 gives 13f.
        bean.rank?.let {
            if (it < 100)
                binding.rankText.textSize = 21f
            else
                binding.rankText.textSize = 13f

        }
        // A missing id means no handler is attached for any type.
        bean.id?.let { userId ->
            when(bean.type) {
                ItemRankType.HUMAN -> {
                    // 个人
                    binding.root.onClick {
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
     * Content is judged equal for any binder of this class, regardless of the bean.
     */
    override fun isContentSame(other: MultiTypeBinder<*>): Boolean =
            other is FakeRankListDetailSuitItemBinder

    override fun getLayoutRes(): Int = CardMonopolyR.layout.item_fake_rank_list_game_detail_suit
}
