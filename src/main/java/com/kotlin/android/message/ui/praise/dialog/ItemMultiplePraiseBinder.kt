package com.kotlin.android.message.ui.praise.dialog

import android.content.ContextWrapper
import com.kotlin.android.message.R2
import com.kotlin.android.message.databinding.ItemMultiplePraiseBinding
import com.kotlin.android.message.tools.MessageCenterJumper
import com.kotlin.android.message.ui.fans.binder.ItemFansBinder
import com.kotlin.android.mtime.ktx.getString
import com.kotlin.android.widget.adapter.multitype.adapter.binder.ItemBinder
import dialog.showDialog

class ItemMultiplePraiseBinder(
        private val bean: MultiplePraiseViewBean,
        private val followUser: (followType: Long, followedId: Long, callback: MultiplePraiseViewModel.FollowCallback) -> Unit
) : ItemBinder<ItemMultiplePraiseBinding>() {


    override fun areItemsTheSame(other: ItemBinder<*>): Boolean {
        return other is ItemFansBinder

    }

    override fun layoutId(): Int {
        return R2.LayoutRes2.message_item_multiple_praise
    }


    /**
     * 点击事件：跳转用户主页
     */
    fun jumpToUserProfile() {
        val context = getBinding()?.root?.context
        MessageCenterJumper.jumpToUserProfile(context, bean.userId)
    }

    /**
     * 点击事件：关注
     */
    fun focusOnThisUser() {
        // No request is made for a row without a user id.
        val followedId = bean.userId?.toLong() ?: return
        // Unfollowing needs a confirmation first. Following is sent at once.
        if (bean.hasFollowed) {
            val ctx = getBinding()?.root?.context as ContextWrapper
            showDialog(ctx.baseContext, content = getString(R2.StringRes2.message_confirm_unfollow_user)) {
                // Type 2 is sent only from the followed state and type 1 only from the unfollowed
                // state.
                followUser(2L, followedId,
                        object : MultiplePraiseViewModel.FollowCallback {
                            override fun onFollowed() {
                                // The local follow flag flips only after the callback reports
                                // success. Then renotify redraws this row with the new state.
                                bean.changeFollowedStatus()
                                renotify()
                            }
                        })
            }
        } else {
            followUser(1L, followedId,
                    object : MultiplePraiseViewModel.FollowCallback {
                        override fun onFollowed() {
                            bean.changeFollowedStatus()
                            renotify()
                        }
                    })
        }
    }


    fun getBean(): MultiplePraiseViewBean {
        return bean
    }
}
