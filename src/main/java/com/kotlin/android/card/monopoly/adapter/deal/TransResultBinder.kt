/*
 * Fills one trade-result row from a Record: the sender's nickname, the message, the first card's
 * name and image, the gold amount and the formatted time. A close click is reported to the
 * callback. The gold line shows only when gold is positive, and the card image only when the
 * record has a card.
 */
package com.kotlin.android.card.monopoly.adapter.deal

import android.view.View
import com.kotlin.android.app.data.entity.monopoly.ItemData
import com.kotlin.android.app.data.entity.monopoly.Record
import com.kotlin.android.card.monopoly.R
import com.kotlin.android.card.monopoly.databinding.ItemGameTransResultBinding
import com.kotlin.android.ktx.ext.click.setOnThrottleClickListener
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder

/**
 * 交易结果Binder：对方昵称、留言、所得卡片名、金币与时间，第一张卡片的图；关闭回调 type 7
 */
class TransResultBinder(
    val data: Record,
    var onBtnAction: (data: ItemData, binder: MultiTypeBinder<*>?) -> Unit,
) : MultiTypeBinder<ItemGameTransResultBinding>() {

    override fun getLayoutRes(): Int = R.layout.item_game_trans_result

    override fun onBind(binding: ItemGameTransResultBinding, position: Int) {
        super.onBind(binding, position)
        // Both the name text and the image come from the first card only, so any further cards are
        // not shown.
        val card = data.cards?.firstOrNull()
        binding.firstText.text = data.senderInfo?.nickName ?: ""
        binding.secondText.text = data.message ?: ""
        binding.thirdText.text = card?.cardName ?: ""
        binding.secondLayout.visibility = if (data.gold > 0) View.VISIBLE else View.GONE
        binding.fourthText.text = data.gold.toString()
        binding.fifthText.text = TimeFormatter.format(data.enterTime)
        binding.cardImageView.visibility = if (card != null) View.VISIBLE else View.GONE
        binding.cardImageView.setCard(card)
        binding.closeLayout.setOnThrottleClickListener {
            onBtnAction(ItemData(type = 7, position = position, id = data.recordDetailId), this@TransResultBinder)
        }
    }

    /**
     * Two result rows count as the same content when their records are equal.
     */
    override fun isContentSame(other: MultiTypeBinder<*>): Boolean {
        return other is TransResultBinder && other.data == data
    }
}
