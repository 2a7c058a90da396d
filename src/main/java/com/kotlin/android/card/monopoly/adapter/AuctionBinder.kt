/*
 * Binds one row of the user's own auctions from a Card. It shows the card or suit, the start,
 * fixed and current price, the current bidder and the time left, and sets up a single status
 * button. The button text depends on the current price, but a tap always calls onRetrieve with the
 * auction id and that price, so the page tells cancel from retrieve by the price.
 */
package com.kotlin.android.card.monopoly.adapter

import android.view.View
import com.kotlin.android.app.data.entity.monopoly.Card
import com.kotlin.android.app.data.entity.monopoly.CardImageDetailBean
import com.kotlin.android.app.data.entity.monopoly.Suit
import com.kotlin.android.card.monopoly.R
import com.kotlin.android.card.monopoly.databinding.ItemAuctionAucBinding
import com.kotlin.android.card.monopoly.ext.auctionTimeLeft
import com.kotlin.android.ktx.ext.click.setOnThrottleClickListener
import com.kotlin.android.ktx.ext.core.setGone
import com.kotlin.android.ktx.ext.core.setVisible
import com.kotlin.android.mtime.ktx.getString
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder

/**
 * 我的拍卖：卡片（或套装）、起拍价、一口价、当前出价者与剩余时间。
 * 无人出价（当前价为 0）时可取消拍卖，否则领取；两者都经 [onRetrieve]（拍卖id, 当前价）交给页面。
 */
class AuctionBinder(
    val data: Card,
    private val onRetrieve: (Long, Long) -> Unit,
    private val onUserClick: (Long) -> Unit,
    private val onCardClick: (View, CardImageDetailBean) -> Unit
) : MultiTypeBinder<ItemAuctionAucBinding>() {

    override fun onBind(binding: ItemAuctionAucBinding, position: Int) {
        super.onBind(binding, position)
        // Type 3 marks a suit. Both images are toggled in each branch so that a recycled row never
        // shows both or neither.
        val isSuit = data.type == 3L
        if (isSuit) {
            binding.cardImage.setGone()
            binding.suitImage.setVisible()
            binding.suitImage.data = Suit(suitId = data.suitId, suitName = data.suitName, suitCover = data.cardCover)
            binding.nameText.text = data.suitName
        } else {
            binding.suitImage.setGone()
            binding.cardImage.setVisible()
            binding.cardImage.setCard(data)
            binding.nameText.text = data.cardName
        }
        binding.cardImage.setOnThrottleClickListener {
            onCardClick(this, CardImageDetailBean(card = data))
        }
        binding.startDesText.setData(getString(R.string.card_monopoly_start_price), data.startPrice.toString())
        binding.endDesText.setData(getString(R.string.card_monopoly_fix_price), data.fixPrice.toString())
        binding.priceText.text = data.price.toString()
        // Both checks must pass. For example, price 200 with userId 0 still shows the no-bid text
        // and gets no user click.
        if (data.price > 0L && data.userId > 0L) {
            binding.bidDesText.setData(getString(R.string.card_monopoly_auction_bidder), data.nickName)
            binding.bidDesText.setOnThrottleClickListener { onUserClick(data.userId) }
        } else {
            binding.bidDesText.setData(getString(R.string.card_monopoly_auction_bidder), getString(R.string.card_monopoly_auction_no_bid))
            // Clears a listener left by a recycled row that had a bidder, so tapping the no-bid
            // text does nothing.
            binding.bidDesText.setOnClickListener(null)
        }
        binding.timeText.auctionTimeLeft(data.endTime)
        // For example, price 0 shows the cancel text and price 300 shows the retrieve text. The
        // same price is what onRetrieve receives below.
        binding.statusText.setText(
            if (data.price == 0L) R.string.card_monopoly_auction_cancel else R.string.card_monopoly_auction_retrieve
        )
        binding.statusText.setOnThrottleClickListener {
            onRetrieve(data.auctionId, data.price)
        }
    }

    /**
     * Rows count as the same content only when the other binder is also an AuctionBinder holding
     * an equal Card.
     */
    override fun isContentSame(other: MultiTypeBinder<*>): Boolean {
        return other is AuctionBinder && other.data == data
    }

    override fun getLayoutRes(): Int = R.layout.item_auction_auc
}
