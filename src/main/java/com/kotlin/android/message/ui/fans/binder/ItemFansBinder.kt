/*
 * Binds one fan entry to the message_item_fans layout and handles its follow button and profile
 * tap. Follow changes go through the injected followUser function. Only when its FollowCallback
 * reports onFollowed does the bean flip its followed state and the row redraw through
 * notifyChanged.
 */
package com.kotlin.android.message.ui.fans.binder

import com.kotlin.android.message.R
import com.kotlin.android.message.databinding.MessageItemFansBinding
import com.kotlin.android.message.tools.MessageCenterJumper
import com.kotlin.android.message.ui.fans.FansViewModel
import com.kotlin.android.message.ui.fans.viewBean.FansViewBean
import com.kotlin.android.mtime.ktx.getString
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder
import dialog.showTextDialog

class ItemFansBinder(
    val bean: FansViewBean,
    private val followUser: (Long, Long, FansViewModel.FollowCallback) -> Unit
) : MultiTypeBinder<MessageItemFansBinding>() {

    /**
     * 关注或取关
     */
    fun focusOnThisUser() {
        // Without a userId the tap does nothing: no dialog and no request.
        val userId: Long = bean.userId ?: return
        // An already-followed user must be confirmed in a dialog before 2 is sent. Otherwise 1 is
        // sent at once.
        if (bean.hasFollowed) {
            getBinding()?.root?.context.showTextDialog(
                text = getString(R.string.message_confirm_unfollow_user)
            ) {
                followUser(2, userId, object : FansViewModel.FollowCallback {
                    override fun onFollowed() {
                        // The status flips only when onFollowed is invoked, not when the request
                        // is issued.
                        bean.changeFollowedStatus()
                        notifyChanged()
                    }
                })
            }
        } else {
            followUser(1, userId, object : FansViewModel.FollowCallback {
                override fun onFollowed() {
                    bean.changeFollowedStatus()
                    notifyChanged()
                }
            })
        }
    }

    /**
     * 进入个人主页
     */
    fun jumpToUserProfile() {
        // userId may be null here. It is passed through unchanged.
        MessageCenterJumper.jumpToUserProfile(getBinding()?.root?.context, bean.userId)
    }

    override fun isContentSame(other: MultiTypeBinder<*>): Boolean {
        return other is ItemFansBinder
    }

    override fun getLayoutRes(): Int {
        return R.layout.message_item_fans
    }
}
