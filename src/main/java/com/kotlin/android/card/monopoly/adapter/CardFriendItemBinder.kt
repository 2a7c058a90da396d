/*
 * Binds one friend row: the avatar with a default head image, a seat bar and a remain/total text
 * for the friend's open pocket seats. A tap reports the Friend, and a long press on a non-robot
 * reports the friend's user id and the row position for deletion.
 */
package com.kotlin.android.card.monopoly.adapter

import com.kotlin.android.app.data.entity.monopoly.Friend
import com.kotlin.android.card.monopoly.R
import com.kotlin.android.card.monopoly.databinding.ItemCardFriendBinding
import com.kotlin.android.image.coil.ext.loadImage
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder

/**
 * 好友列表的一行：点一下以该好友回调，长按（机器人除外）以好友 id 与行位置回调删除
 */
class CardFriendItemBinder(
    friendInfo: Friend,
    val cardSource: Int,
    private val getFriendDataCallback: (Friend) -> Unit,
    private val deletelDataCallback: (friendId: Long, position: Int) -> Unit
) : MultiTypeBinder<ItemCardFriendBinding>() {

    /**
     * Read by isContentSame to compare rows.
     */
    val friend: Friend = friendInfo

    override fun onBind(binding: ItemCardFriendBinding, position: Int) {
        super.onBind(binding, position)
        binding.avatarView.loadImage(friend.avatarUrl, defaultImgRes = R.drawable.default_user_head)
        // The bar shows how many of the friend's open pocket seats are still free.
        binding.seatProgressView.setProgress(friend.openPocketRemainCount, friend.openPocketCount)
        // For example, 2 free of 5 open seats reads "2/5".
        binding.infoView.text = "${friend.openPocketRemainCount}/${friend.openPocketCount}"
        binding.root.setOnClickListener { getFriendDataCallback(friend) }
        // Returns false for robots, so their long press is not consumed and no delete is reported.
        binding.root.setOnLongClickListener {
            if (!friend.isRobot) {
                deletelDataCallback(friend.userId, position)
            }
            !friend.isRobot
        }
    }

    override fun isContentSame(other: MultiTypeBinder<*>): Boolean {
        return other is CardFriendItemBinder && other.friend == friend
    }

    override fun getLayoutRes(): Int = R.layout.item_card_friend
}
