/*
 * Fills one friend-record row of a multi-type list from a Record and sends a close click to the
 * owner's callback. A missing name or message becomes empty text, and the enter time goes through
 * TimeFormatter. The gold badge and the card image appear only when there is gold or a first card.
 * The callback gets the position from this bind, the record's detail id and this binder.
 */
package com.kotlin.android.card.monopoly.adapter.deal

import android.view.View
import com.kotlin.android.app.data.entity.monopoly.ItemData
import com.kotlin.android.app.data.entity.monopoly.Record
import com.kotlin.android.card.monopoly.R
import com.kotlin.android.card.monopoly.databinding.ItemGameFriendNormalBinding
import com.kotlin.android.image.coil.ext.loadImage
import com.kotlin.android.ktx.ext.click.setOnThrottleClickListener
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder

/**
 * 好友普通记录Binder：头像、昵称、时间、留言，有金币或卡片时一并显示；关闭回调 type 7
 */
class FriendNormalBinder(
    val data: Record,
    var onBtnAction: (data: ItemData, binder: MultiTypeBinder<*>?) -> Unit,
) : MultiTypeBinder<ItemGameFriendNormalBinding>() {

    override fun getLayoutRes(): Int = R.layout.item_game_friend_normal

    override fun onBind(binding: ItemGameFriendNormalBinding, position: Int) {
        super.onBind(binding, position)
        binding.avatarView.loadImage(data.senderInfo?.avatarUrl, defaultImgRes = R.drawable.default_user_head)
        binding.titleText.text = data.senderInfo?.nickName ?: ""
        binding.timeText.text = TimeFormatter.format(data.enterTime)
        binding.messageText.text = data.message ?: ""
        binding.iconMessageLayout.visibility = if (data.gold > 0) View.VISIBLE else View.GONE
        // The amount is written even when the badge is hidden, so a gold of 0 leaves "0" in a gone
        // view.
        binding.iconMessageText.text = data.gold.toString()
        val card = data.cards?.firstOrNull()
        binding.cardImageView.visibility = if (card != null) View.VISIBLE else View.GONE
        binding.cardImageView.setCard(card)
        binding.closeLayout.setOnThrottleClickListener {
            onBtnAction(ItemData(type = 7, position = position, id = data.recordDetailId), this@FriendNormalBinder)
        }
    }

    /**
     * Content matches only another FriendNormalBinder whose record is equal under Record's equals.
     */
    override fun isContentSame(other: MultiTypeBinder<*>): Boolean {
        return other is FriendNormalBinder && other.data == data
    }
}
