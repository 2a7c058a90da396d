package com.kotlin.android.message.ui.fans.viewBean

import com.kotlin.android.app.data.ProguardRule
import com.kotlin.android.app.data.entity.message.UserFansListResult
import com.kotlin.android.message.ui.fans.FansViewModel
import com.kotlin.android.message.ui.fans.binder.ItemFansBinder
import com.kotlin.android.message.widget.AuthHeaderView
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder

/**
 * 粉丝一行：用户、昵称、签名，以及是否已回关
 */
data class FansViewBean(
    val userId: Long?,
    val name: String?,
    val signature: String?,
    val authHeader: AuthHeaderView.AuthHeader,
    var hasFollowed: Boolean
) : ProguardRule {

    fun changeFollowedStatus() {
        hasFollowed = !hasFollowed
    }

    companion object {
        /**
         * 每个粉丝一行，[followUser] 为关注（1）/取关（2）操作
         */
        fun toBinders(
            result: UserFansListResult,
            followUser: (Long, Long, FansViewModel.FollowCallback) -> Unit
        ): List<MultiTypeBinder<*>> = result.items.orEmpty().map {
            ItemFansBinder(
                FansViewBean(it.userId, it.nickName, it.userSign, AuthHeaderView.AuthHeader(it.userId, it.avatarUrl, it.authType), it.followed ?: false),
                followUser
            )
        }
    }
}
