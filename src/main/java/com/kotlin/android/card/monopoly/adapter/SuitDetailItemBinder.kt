/*
 * Binds one row of the suit detail list: the suit image, the avatar of the earliest user to
 * combine the suit, and its card strip. Tapping the strip asks the router's card provider to show
 * the suit's cards in the large-image view on activity.
 */
package com.kotlin.android.card.monopoly.adapter

import android.app.Activity
import app.routing.getProvider
import com.kotlin.android.app.data.entity.monopoly.CardImageDetailBean
import com.kotlin.android.app.data.entity.monopoly.Suit
import com.kotlin.android.app.router.provider.card_monopoly.ICardMonopolyProvider
import com.kotlin.android.card.monopoly.BR
import com.kotlin.android.card.monopoly.R
import com.kotlin.android.card.monopoly.databinding.ItemSuitDetailBinding
import com.kotlin.android.image.coil.ext.loadImage
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder

/**
 * 套装详情列表的一行：套装图、卡片与最早合成者；点一张卡片看套装卡片大图
 */
class SuitDetailItemBinder(
    private val activity: Activity,
    val suit: Suit
) : MultiTypeBinder<ItemSuitDetailBinding>() {

    /**
     * Gives the generated id of the layout's itemBinder data-binding variable, which the base
     * binder uses for this row.
     */
    override val variableId: Int = BR.itemBinder

    override fun onBind(binding: ItemSuitDetailBinding, position: Int) {
        super.onBind(binding, position)
        binding.suitImage.data = suit
        // The URL is null when there is no earliest mixer; the default head image is given as the
        // fallback.
        binding.avatarImage.loadImage(suit.earliestMixUser?.avatarUrl, defaultImgRes = R.drawable.default_user_head)
        binding.cardView.setData(suit.cardList)
        binding.cardView.setAction {
            // If no provider is registered the lookup yields null and the tap does nothing. The
            // bean carries the whole card list, not a single card.
            getProvider(ICardMonopolyProvider::class.java)
                ?.showCardImage(activity, null, CardImageDetailBean(cards = suit.cardList))
        }
    }

    override fun isContentSame(other: MultiTypeBinder<*>): Boolean {
        return other is SuitDetailItemBinder && other.suit == suit
    }

    override fun getLayoutRes(): Int = R.layout.item_suit_detail
}
