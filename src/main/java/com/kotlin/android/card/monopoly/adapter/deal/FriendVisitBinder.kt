/*
 * Binds one friend-request record into a list row. The record type picks a status phrase and
 * decides whether the agree/refuse area is shown. The row loads the sender's avatar and shows the
 * sender's nickname in color, followed by that phrase. Each button tap is packed into an ItemData
 * with a type code, the row position and the record detail id, then handed to onBtnAction. An
 * avatar tap passes the sender's user id to jump.
 */
package com.kotlin.android.card.monopoly.adapter.deal

import android.content.res.Resources
import android.util.TypedValue
import android.view.View
import com.kotlin.android.app.data.entity.monopoly.ItemData
import com.kotlin.android.app.data.entity.monopoly.Record
import com.kotlin.android.card.monopoly.R
import com.kotlin.android.card.monopoly.databinding.ItemGameFriendBinding
import com.kotlin.android.image.coil.ext.loadImage
import com.kotlin.android.ktx.ext.click.setOnThrottleClickListener
import com.kotlin.android.ktx.ext.span.colorRanges
import com.kotlin.android.ktx.ext.span.toSpannable
import com.kotlin.android.mtime.ktx.ext.ViewBackgroundBuilder
import com.kotlin.android.mtime.ktx.getColor
import com.kotlin.android.mtime.ktx.getString
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder

/**
 * 好友拜访Binder
 */
class FriendVisitBinder(
    val data: Record,
    var onBtnAction: (data: ItemData, binder: MultiTypeBinder<*>?) -> Unit,
    jump: (id: Long) -> Unit,
) : MultiTypeBinder<ItemGameFriendBinding>() {
    /**
     * Held as a nullable var, so the avatar click does nothing while it is null.
     */
    var jump: ((id: Long) -> Unit)? = jump

    override fun getLayoutRes(): Int
        = R.layout.item_game_friend

    override fun onBind(binding: ItemGameFriendBinding, position: Int) {
        super.onBind(binding, position)
        // For a record type other than 13 to 16, tips stays empty and actionLayout keeps whatever
        // visibility the reused view last had.
        var tips = ""
        when (data.recordType) {
            13L -> {
                tips = getString(R.string.record_item_friend_add)
                // For type 13 the agree/refuse buttons show only while recordStatus is not 1:
                // status 0 shows them, status 1 hides them.
                if (data.recordStatus == 1L) {
                    binding.actionLayout.visibility = View.GONE
                } else {
                    binding.actionLayout.visibility = View.VISIBLE
                }
            }
            14L -> {
                tips = getString(R.string.record_item_friend_add_success)
                binding.actionLayout.visibility = View.GONE
            }
            15L -> {
                tips = getString(R.string.record_item_friend_refuse)
                binding.actionLayout.visibility = View.GONE
            }
            16L -> {
                tips = getString(R.string.record_item_friend_delete_success)
                binding.actionLayout.visibility = View.GONE
            }
        }
        //背景设置
        ViewBackgroundBuilder.setSolidBackgroundColorWithRadius(
            binding.rootLayout,
            getColor(R.color.color_f2f3f6),
            4f.dp2px()
        )
        binding.avatarView?.loadImage(
            source = data.senderInfo?.avatarUrl,
            width = 48f.dp2px(),
            height = 48f.dp2px(),
            defaultImgRes = R.drawable.default_user_head
        )
        binding.avatarView.setOnThrottleClickListener {
            // A missing sender or user id falls back to 0.
            jump?.invoke(data.senderInfo?.userId ?: 0L)
        }
        // The nickname is colored and the status phrase is appended after it, so the row reads as
        // the nickname followed by, for example, the friend-add phrase.
        binding.msgText.text = data.senderInfo?.nickName?.toSpannable().colorRanges(
            color = getColor(R.color.color_12c7e9)
        )?.append(tips.toSpannable())
        binding.leaveMsgText.text = data.message ?: ""
        binding.timeText.text = TimeFormatter.format(data.enterTime)
        ViewBackgroundBuilder.setSolidBackgroundColorWithRadius(
            binding.agreeText,
            getColor(R.color.color_12c7e9),
            45
        )
        ViewBackgroundBuilder.setSolidBackgroundColorWithRadius(
            binding.refuseText,
            getColor(R.color.color_c9cedc),
            45
        )
        // Agree sends type 1 together with this binder. The position is the one captured at bind
        // time.
        binding.agreeText.setOnThrottleClickListener {
            onBtnAction(
                ItemData(
                    type = 1,
                    position = position,
                    id = data.recordDetailId,
                ),
                this@FriendVisitBinder
            )
        }
        // Refuse sends type 4 with the sender's nickname, or an empty string if it is missing, and
        // passes no binder.
        binding.refuseText.setOnThrottleClickListener {
            onBtnAction(
                ItemData(
                    type = 4,
                    position = position,
                    id = data.recordDetailId,
                    nickName = data.senderInfo?.nickName ?: ""
                ),
                null
            )
        }
        // Close sends type 7 together with this binder.
        binding.closeLayout.setOnThrottleClickListener {
            onBtnAction(
                ItemData(
                    type = 7,
                    position = position,
                    id = data.recordDetailId
                ),
                this@FriendVisitBinder
            )
        }
    }

    /**
     * Two binders count as the same content only when both are FriendVisitBinder and their Record
     * values are equal by ==.
     */
    override fun isContentSame(other: MultiTypeBinder<*>): Boolean {
        return other is FriendVisitBinder && other.data == this.data
    }
}

/**
 * dp 转 px
 */
private fun Float.dp2px(): Int =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this, Resources.getSystem().displayMetrics).toInt()
