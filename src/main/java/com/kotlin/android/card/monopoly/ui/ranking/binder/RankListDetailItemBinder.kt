/*
 * Binds one GameRankUser into a ranked list row. It shows the order number, with its text size set
 * by magnitude, and the rank change as an arrow plus an absolute count. When the user has an id,
 * tapping the row opens that user's person page. onBind resets the trend views and the click state
 * before filling them, so nothing from an earlier bind carries over. isSameItem matches rows by
 * userInfo, and isContentSame compares the whole bean with ==.
 */
package com.kotlin.android.card.monopoly.ui.ranking.binder

import com.kotlin.android.app.data.entity.toplist.GameRankUser
import com.kotlin.android.app.router.provider.community_person.ICommunityPersonProvider
import com.kotlin.android.card.monopoly.R as CardMonopolyR
import com.kotlin.android.card.monopoly.databinding.ItemRankListGameDetailBinding
import com.kotlin.android.ktx.ext.click.onClick
import com.kotlin.android.mtime.ktx.getColor
import com.kotlin.android.mtime.ktx.getDrawable
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder

class RankListDetailItemBinder (
        val bean: GameRankUser
) :  MultiTypeBinder<ItemRankListGameDetailBinding>() {

    // 用户跳转
    private val communityPersonProvider =
           routing.getProvider(ICommunityPersonProvider::class.java)

    override fun onBind(binding: ItemRankListGameDetailBinding, position: Int) {
        // Null order number keeps the existing size. Below 100 gives 21f, so 7 gives 21f and 120
        // gives 13f.
        bean.orderNumber?.let {
            if (it < 100)
                binding.orderText.textSize = 21f
            else
                binding.orderText.textSize = 13f
        }
        // No change, whether null or 0, clears both the arrow and the number.
        if (bean.rankFluctuation == null || bean.rankFluctuation == 0L) {
            binding.rankTrendImage.setImageDrawable(null)
            binding.rankTrendText.text = ""
        } else {
            bean.rankFluctuation?.let {
                if (it > 0)
                    binding.rankTrendImage.setImageDrawable(getDrawable(CardMonopolyR.drawable.ic_toplist_game_rank_up))
                else
                    binding.rankTrendImage.setImageDrawable(getDrawable(CardMonopolyR.drawable.ic_toplist_game_rank_down))
                // +3 shows the up arrow, color_ff5a36 and "3". A change of -5 shows the down
                // arrow, color_91d959 and "5".
                binding.rankTrendText.setTextColor(getColor(if (it > 0) CardMonopolyR.color.color_ff5a36 else CardMonopolyR.color.color_91d959))
                // The sign is conveyed only by the arrow and colour, so the text shows the
                // absolute value.
                binding.rankTrendText.text = kotlin.math.abs(it).toString()
            }
        }
        // Clearing the listener and clickable state first means a row whose user has no id ends up
        // not clickable.
        binding.root.setOnClickListener(null)
        binding.root.isClickable = false
        bean.userInfo?.userId?.let { userId ->
            binding.root.onClick {
                communityPersonProvider?.startPerson(userId, 0L)
            }
        }
    }

    /**
     * Two binders are treated as the same row when their userInfo values are equal.
     */
    override fun isSameItem(other: MultiTypeBinder<*>): Boolean {
        return other is RankListDetailItemBinder &&
                other.bean.userInfo == bean.userInfo
    }

    /**
     * Content is unchanged only when the whole bean compares equal with ==.
     */
    override fun isContentSame(other: MultiTypeBinder<*>): Boolean =
        other is RankListDetailItemBinder && other.bean == bean

    override fun getLayoutRes(): Int = CardMonopolyR.layout.item_rank_list_game_detail
}
