/*
 * Fills one prop-use row from a Record: the sender's avatar and nickname, the first prop card's
 * name, the message and the formatted enter time. The first two entries of the record's card list
 * go to a DealCardView as its card and prop card, and that view is hidden when the list is empty.
 * A close click reports the record's detail id and the row position from this bind.
 */
package com.kotlin.android.card.monopoly.adapter.deal

import android.view.View
import com.kotlin.android.app.data.entity.monopoly.ItemData
import com.kotlin.android.app.data.entity.monopoly.Record
import com.kotlin.android.card.monopoly.R
import com.kotlin.android.card.monopoly.databinding.ItemGamePropsBinding
import com.kotlin.android.card.monopoly.widget.dialog.view.DealCardView
import com.kotlin.android.image.coil.ext.loadImage
import com.kotlin.android.ktx.ext.click.setOnThrottleClickListener
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder

/**
 * 道具记录Binder：使用者、留言、时间与所涉卡片，用过的道具名；关闭回调 type 7
 */
class PropsBinder(
    val data: Record,
    var onBtnAction: (data: ItemData, binder: MultiTypeBinder<*>?) -> Unit,
) : MultiTypeBinder<ItemGamePropsBinding>() {

    override fun getLayoutRes(): Int = R.layout.item_game_props

    override fun onBind(binding: ItemGamePropsBinding, position: Int) {
        super.onBind(binding, position)
        binding.avatarView.loadImage(data.senderInfo?.avatarUrl, defaultImgRes = R.drawable.default_user_head)
        binding.messageText.text = data.senderInfo?.nickName ?: ""
        binding.handleText.text = data.toolCards?.firstOrNull()?.toolName ?: ""
        binding.placeholderText.text = data.message ?: ""
        binding.timeText.text = TimeFormatter.format(data.enterTime)
        val cards = data.cards.orEmpty()
        // With one card, the deal view shows it with a null prop card. With three or more, cards
        // after the second are not passed on.
        binding.dealCardView.visibility = if (cards.isEmpty()) View.GONE else View.VISIBLE
        binding.dealCardView.setData(
            DealCardView.DealCardInfo(userInfo = data.senderInfo, card = cards.getOrNull(0), propCard = cards.getOrNull(1))
        )
        binding.closeLayout.setOnThrottleClickListener {
            onBtnAction(ItemData(type = 7, position = position, id = data.recordDetailId), this@PropsBinder)
        }
    }

    /**
     * Content matches only another PropsBinder whose record is equal.
     */
    override fun isContentSame(other: MultiTypeBinder<*>): Boolean {
        return other is PropsBinder && other.data == data
    }
}
