/*
 * Shows one user row inside the multiple-praise dialog, with a profile jump and a follow toggle.
 * The follow request itself is sent through the followUser function passed in by the owner: 1
 * means follow and 2 means unfollow. The owner later answers through FollowCallback. Only on that
 * answer does the row flip its local follow flag and redraw itself.
 */
package com.kotlin.android.message.ui.praise.dialog

import com.kotlin.android.message.R
import com.kotlin.android.message.databinding.MessageItemMultiplePraiseBinding
import com.kotlin.android.message.tools.MessageCenterJumper
import com.kotlin.android.mtime.ktx.getString
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder
import dialog.showTextDialog

class ItemMultiplePraiseBinder(
        val viewBean: MultiplePraiseViewBean,
        private val followUser: (followType: Long, followedId: Long, callback: MultiplePraiseViewModel.FollowCallback) -> Unit
) : MultiTypeBinder<MessageItemMultiplePraiseBinding>() {


    override fun isContentSame(other: MultiTypeBinder<*>): Boolean {
        return other is ItemMultiplePraiseBinder

    }

    override fun getLayoutRes(): Int {
        return R.layout.message_item_multiple_praise
    }


    /**
     * 点击事件：跳转用户主页
     */
    fun onRootClick() {
        // A null context or user id is handed to the jumper as is.
        val context = getBinding()?.root?.context
        MessageCenterJumper.jumpToUserProfile(context, viewBean.userId)
    }

    /**
     * 点击事件：关注
     */
    fun onFollowClick() {
        // A row without a user id cannot be followed or unfollowed, so the click is ignored.
        val followedId = viewBean.userId ?: return
        if (viewBean.hasFollowed) {
            // Unfollowing asks for confirmation first, and the request is sent only if the user
            // confirms in the text dialog.
            getBinding()?.root?.context.showTextDialog(text = getString(R.string.message_confirm_unfollow_user)) {
                followUser(2L, followedId,
                        object : MultiplePraiseViewModel.FollowCallback {
                            override fun onFollowed() {
                                // The local follow flag flips only after the callback reports
                                // success. Then notifyChanged redraws this row with the new state.
                                viewBean.changeFollowedStatus()
                                notifyChanged()
                            }
                        })
            }
        } else {
            // Following needs no confirmation and is requested at once with type 1.
            followUser(1L, followedId,
                    object : MultiplePraiseViewModel.FollowCallback {
                        override fun onFollowed() {
                            viewBean.changeFollowedStatus()
                            notifyChanged()
                        }
                    })
        }
    }


    fun getBean(): MultiplePraiseViewBean {
        return viewBean
    }
}
