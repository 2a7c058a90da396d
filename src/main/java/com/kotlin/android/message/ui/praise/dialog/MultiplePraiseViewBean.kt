/*
 * Turns a praise-user result into the rows of the multi-praise dialog. build wraps each user in a
 * MultiplePraiseViewBean inside an ItemMultiplePraiseBinder, and every row gets the same
 * followUser callback. A row's follow state lives in the mutable hasFollowed, which
 * changeFollowedStatus flips.
 */
package com.kotlin.android.message.ui.praise.dialog

import com.kotlin.android.app.data.ProguardRule
import com.kotlin.android.app.data.entity.message.PraiseUserResult
import com.kotlin.android.message.widget.AuthHeaderView
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder

/**
 * 多人点赞弹框的一行：点赞人、昵称、签名，以及我是否已关注 TA
 */
data class MultiplePraiseViewBean(
    val userId: Long?,
    val name: String?,
    val signature: String?,
    val authHeader: AuthHeaderView.AuthHeader,
    var hasFollowed: Boolean
) : ProguardRule {

    /**
     * It flips the flag instead of setting it, so two calls leave the state as it was.
     */
    fun changeFollowedStatus() {
        hasFollowed = !hasFollowed
    }

    companion object {
        /**
         * 每位点赞人一行，[followUser] 为关注（1）/取关（2）操作
         */
        fun build(
            result: PraiseUserResult,
            followUser: (Long, Long, MultiplePraiseViewModel.FollowCallback) -> Unit
        ): List<MultiTypeBinder<*>> = result.items.orEmpty().map {
            // A missing followed flag counts as not followed. A null items list gives an empty row
            // list.
            ItemMultiplePraiseBinder(
                MultiplePraiseViewBean(
                    it.userId, it.nickName, it.userSign,
                    AuthHeaderView.AuthHeader(it.userId, it.avatarUrl, it.authType, it.authRole),
                    it.followed ?: false
                ),
                followUser
            )
        }
    }
}
