/*
 * Fills one trade-request row from a Record and turns its four buttons into callback actions. The
 * sender, message, time and gold badge are shown, and the record's first two cards go to the
 * DealCardView. The button row shows only while recordStatus is 0. Each click builds an ItemData
 * with the action type, the position from this bind, the detail id and the sender.
 */
package com.kotlin.android.card.monopoly.adapter.deal

import android.view.View
import com.kotlin.android.app.data.entity.monopoly.ItemData
import com.kotlin.android.app.data.entity.monopoly.Record
import com.kotlin.android.card.monopoly.R
import com.kotlin.android.card.monopoly.databinding.ItemGameTransBinding
import com.kotlin.android.card.monopoly.widget.dialog.view.DealCardView
import com.kotlin.android.image.coil.ext.loadImage
import com.kotlin.android.ktx.ext.click.setOnThrottleClickListener
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder

/**
 * 交易记录Binder：对方、留言、时间、交换的两张卡片与出价；未处理时可同意（type 1）、拒绝（type 4）、
 * 加价（type 2），关闭回调 type 7
 */
class TransBinder(
    val data: Record,
    var onBtnAction: (data: ItemData, binder: MultiTypeBinder<*>?) -> Unit,
) : MultiTypeBinder<ItemGameTransBinding>() {

    override fun getLayoutRes(): Int = R.layout.item_game_trans

    override fun onBind(binding: ItemGameTransBinding, position: Int) {
        super.onBind(binding, position)
        binding.avatarView.loadImage(data.senderInfo?.avatarUrl, defaultImgRes = R.drawable.default_user_head)
        binding.msgText.text = data.senderInfo?.nickName ?: ""
        binding.messageText.text = data.message ?: ""
        binding.timeText.text = TimeFormatter.format(data.enterTime)
        binding.iconMessageLayout.visibility = if (data.gold > 0) View.VISIBLE else View.GONE
        binding.iconMessageText.text = data.gold.toString()
        // The deal view stays visible even when the record has no cards; missing entries are
        // passed as null.
        val cards = data.cards.orEmpty()
        binding.dealCardView.setData(
            DealCardView.DealCardInfo(userInfo = data.senderInfo, card = cards.getOrNull(0), propCard = cards.getOrNull(1))
        )
        binding.buttonContainer.visibility = if (data.recordStatus == 0L) View.VISIBLE else View.GONE
        // One local builder serves all four buttons, so their actions differ only in the type
        // code. A missing nickname is sent as empty text.
        fun action(type: Int) = ItemData(
            type = type, position = position, id = data.recordDetailId,
            nickName = data.senderInfo?.nickName ?: "", senderInfo = data.senderInfo
        )
        binding.agreeText.setOnThrottleClickListener { onBtnAction(action(1), this@TransBinder) }
        // Refusing hands the callback null instead of this binder, while agree, add-price and
        // close all pass the binder.
        binding.refuseText.setOnThrottleClickListener { onBtnAction(action(4), null) }
        binding.addPriceText.setOnThrottleClickListener { onBtnAction(action(2), this@TransBinder) }
        binding.closeLayout.setOnThrottleClickListener { onBtnAction(action(7), this@TransBinder) }
    }

    override fun isContentSame(other: MultiTypeBinder<*>): Boolean {
        return other is TransBinder && other.data == data
    }
}
