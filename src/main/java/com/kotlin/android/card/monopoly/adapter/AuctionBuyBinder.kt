/*
 * Binds one row of the auction house listing from a Card. It shows the seller's name, the time
 * left, the card or suit, and the current and fixed price. It offers a bid at the next bid price
 * and, when there is a fixed price, a buy at that price. Each choice first shows a confirmation
 * dialog on activity and then calls onBid. The arguments are in the order type, auction id, price,
 * position, which puts the auction id before the price, the reverse of AuctionBidBinder's
 * onAction.
 */
package com.kotlin.android.card.monopoly.adapter

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.kotlin.android.app.data.entity.monopoly.Card
import com.kotlin.android.app.data.entity.monopoly.CardImageDetailBean
import com.kotlin.android.app.data.entity.monopoly.Suit
import com.kotlin.android.card.monopoly.R
import com.kotlin.android.card.monopoly.databinding.ItemAuctionBuyBinding
import com.kotlin.android.card.monopoly.ext.auctionTimeLeft
import com.kotlin.android.card.monopoly.ext.nextBidPrice
import com.kotlin.android.card.monopoly.ext.showCardDialog
import com.kotlin.android.ktx.ext.click.setOnThrottleClickListener
import com.kotlin.android.ktx.ext.core.setGone
import com.kotlin.android.ktx.ext.core.setVisible
import com.kotlin.android.mtime.ktx.getString
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder

/**
 * 拍卖行（求购）条目：出价（类型 1，按 [nextBidPrice]）或一口价（类型 2，按一口价）竞拍，
 * 都先经确认框，再以（类型, 拍卖id, 价格, 位置）回调 [onBid]。
 */
class AuctionBuyBinder(
    val data: Card,
    private val activity: FragmentActivity?,
    private val onBid: (Int, Long, Long, Int) -> Unit,
    private val onUserClick: (Long) -> Unit,
    private val onCardClick: (View, CardImageDetailBean) -> Unit
) : MultiTypeBinder<ItemAuctionBuyBinding>() {

    override fun onBind(binding: ItemAuctionBuyBinding, position: Int) {
        super.onBind(binding, position)
        binding.tvName.text = data.nickName
        binding.llHeaderInfo.setOnThrottleClickListener { onUserClick(data.userId) }
        binding.tvTime.auctionTimeLeft(data.endTime)
        // Type 3 marks a suit. Each branch sets both images so that recycled rows switch cleanly
        // between cards and suits.
        if (data.type == 3L) {
            binding.cardImageView.setGone()
            binding.suitImageView.setVisible()
            binding.suitImageView.data = Suit(suitId = data.suitId, suitName = data.suitName, suitCover = data.cardCover)
            binding.desNameView.setData(getString(R.string.card_monopoly_search_suit), data.suitName)
        } else {
            binding.suitImageView.setGone()
            binding.cardImageView.setVisible()
            binding.cardImageView.setCard(data)
            binding.desNameView.setData(getString(R.string.card_monopoly_search_card), data.cardName)
        }
        // The lambda's receiver is the tapped view, which is passed on together with a bean
        // wrapping the Card.
        binding.cardImageView.setOnThrottleClickListener {
            onCardClick(this, CardImageDetailBean(card = data))
        }
        // Read once per bind and captured by both the button label and the confirmed bid, so the
        // offered and the sent price always match for this binding.
        val bidPrice = data.nextBidPrice()
        binding.desStartView.setData(getString(R.string.card_monopoly_auction_current_price), data.price.toString())
        binding.desFixView.setData(getString(R.string.card_monopoly_fix_price), data.fixPrice.toString())
        binding.btnStartPrice.text = String.format(getString(R.string.card_monopoly_auction_bid), bidPrice)
        binding.btnStartPrice.setOnThrottleClickListener {
            confirm(String.format(getString(R.string.card_monopoly_auction_bid_confirm), bidPrice)) {
                // Type 1 is an ordinary bid. Position is the adapter position at bind time.
                onBid(1, data.auctionId, bidPrice, position)
            }
        }
        // 没有一口价时只能出价
        if (data.fixPrice > 0L) {
            binding.btnFixPrice.setVisible()
            binding.btnFixPrice.text = String.format(getString(R.string.card_monopoly_auction_fix), data.fixPrice)
            binding.btnFixPrice.setOnThrottleClickListener {
                confirm(String.format(getString(R.string.card_monopoly_auction_bid_confirm), data.fixPrice)) {
                    onBid(2, data.auctionId, data.fixPrice, position)
                }
            }
        } else {
            binding.btnFixPrice.setGone()
        }
    }

    /**
     * No dialog and no callback when activity is null. The action only runs through the dialog's
     * onRight callback.
     */
    private fun confirm(message: String, action: () -> Unit) {
        activity?.showCardDialog(message = message, showAction = true, onRight = action)
    }

    /**
     * Content is the same only for another AuctionBuyBinder holding an equal Card.
     */
    override fun isContentSame(other: MultiTypeBinder<*>): Boolean {
        return other is AuctionBuyBinder && other.data == data
    }

    override fun getLayoutRes(): Int = R.layout.item_auction_buy
}
