/*
 * Binds one row of the user's own bids from a Card record. The header (bidder name, time left,
 * card or suit image and name, current and fixed price) is always filled. auctionStatus then picks
 * the action area: status 1 shows only the pick-card button, and any other value shows the bid
 * buttons. Every action goes to onAction with the auction id and the adapter position captured at
 * bind time. The two bid actions first pass through a confirmation dialog shown on activity.
 */
package com.kotlin.android.card.monopoly.adapter

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.kotlin.android.app.data.entity.monopoly.Card
import com.kotlin.android.app.data.entity.monopoly.CardImageDetailBean
import com.kotlin.android.app.data.entity.monopoly.Suit
import com.kotlin.android.card.monopoly.R
import com.kotlin.android.card.monopoly.databinding.ItemAuctionBidBinding
import com.kotlin.android.card.monopoly.ext.auctionTimeLeft
import com.kotlin.android.card.monopoly.ext.nextBidPrice
import com.kotlin.android.card.monopoly.ext.showCardDialog
import com.kotlin.android.ktx.ext.click.setOnThrottleClickListener
import com.kotlin.android.ktx.ext.core.setGone
import com.kotlin.android.ktx.ext.core.setVisible
import com.kotlin.android.mtime.ktx.getString
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder

/**
 * 我的竞拍：竞拍中（状态 0）可再出价（1）或一口价（2），竞拍成功（状态 1）可取卡（3）。
 * [onAction] 的参数为（动作, 价格, 拍卖id, 位置），取卡时价格为 0。
 */
class AuctionBidBinder(
    val data: Card,
    private val activity: FragmentActivity?,
    private val onAction: (Int, Long, Long, Int) -> Unit,
    private val onUserClick: (Long) -> Unit,
    private val onCardClick: (View, CardImageDetailBean) -> Unit
) : MultiTypeBinder<ItemAuctionBidBinding>() {

    override fun onBind(binding: ItemAuctionBidBinding, position: Int) {
        super.onBind(binding, position)
        binding.tvName.text = data.nickName
        binding.llHeaderInfo.setOnThrottleClickListener { onUserClick(data.userId) }
        binding.tvTime.auctionTimeLeft(data.endTime)
        // Type 3 marks a suit. Each branch sets both images, one visible and one gone, because a
        // recycled row view may still show the other kind.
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
        // The lambda's receiver is the tapped view, which is passed on with a detail bean wrapping
        // the whole Card.
        binding.cardImageView.setOnThrottleClickListener {
            onCardClick(this, CardImageDetailBean(card = data))
        }
        binding.desStartView.setData(getString(R.string.card_monopoly_auction_current_price), data.price.toString())
        binding.desFixView.setData(getString(R.string.card_monopoly_fix_price), data.fixPrice.toString())

        // For a won auction the bid area is hidden and bind returns early, so no bid price or bid
        // listener is set for this row.
        if (data.auctionStatus == 1L) {
            binding.ctlBidCard.setGone()
            binding.llPickCard.setVisible()
            binding.tipsView.setText(R.string.card_monopoly_auction_won)
            binding.btnPickCard.setOnThrottleClickListener {
                onAction(3, 0L, data.auctionId, position)
            }
            return
        }
        // The won layout is undone here because this row view may have shown a won auction before
        // being recycled.
        binding.llPickCard.setGone()
        binding.ctlBidCard.setVisible()
        // Computed once per bind. The button label and the confirmed action both capture this same
        // value, so a changed Card only shows a new price after a rebind.
        val bidPrice = data.nextBidPrice()
        binding.btnStartPrice.text = String.format(getString(R.string.card_monopoly_auction_bid), bidPrice)
        binding.btnStartPrice.setOnThrottleClickListener {
            confirm(String.format(getString(R.string.card_monopoly_auction_bid_confirm), bidPrice)) {
                onAction(1, bidPrice, data.auctionId, position)
            }
        }
        // A fixed price of 0 or less means none. For example, fixPrice 0 hides the button, while
        // fixPrice 500 shows it and sends 500 with action 2 once confirmed.
        if (data.fixPrice > 0L) {
            binding.btnFixPrice.setVisible()
            binding.btnFixPrice.text = String.format(getString(R.string.card_monopoly_auction_fix), data.fixPrice)
            binding.btnFixPrice.setOnThrottleClickListener {
                confirm(String.format(getString(R.string.card_monopoly_auction_bid_confirm), data.fixPrice)) {
                    onAction(2, data.fixPrice, data.auctionId, position)
                }
            }
        } else {
            binding.btnFixPrice.setGone()
        }
    }

    /**
     * When activity is null no dialog opens, so the action is never sent; otherwise the action is
     * handed to the dialog as its onRight callback.
     */
    private fun confirm(message: String, action: () -> Unit) {
        activity?.showCardDialog(message = message, showAction = true, onRight = action)
    }

    override fun isContentSame(other: MultiTypeBinder<*>): Boolean {
        return other is AuctionBidBinder && other.data == data
    }

    override fun getLayoutRes(): Int = R.layout.item_auction_bid
}
