/*
 * Builds the rows of the private-message user picker from a follow list. toBinders puts each user
 * in a PrivateChatViewBean inside a PrivateChatBinder, with a ChatStatus that says whether a chat
 * with them can be started.
 */
package com.kotlin.android.message.ui.privateChat.viewBean

import com.kotlin.android.app.data.ProguardRule
import com.kotlin.android.app.data.entity.message.UserFollowListResult
import com.kotlin.android.message.widget.AuthHeaderView
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder
import message.privatechat.PrivateChatBinder

/**
 * 私信选人一行：用户、昵称、签名、聊天账号，以及能否发起聊天
 */
data class PrivateChatViewBean(
    val authHeader: AuthHeaderView.AuthHeader?,
    val name: String?,
    val signature: String?,
    val imId: String?,
    val status: ChatStatus
) : ProguardRule {

    /**
     * NORMAL means a chat can be started; the other two values give the reason it cannot.
     */
    enum class ChatStatus {
        NORMAL,

        /** 对方没有聊天账号 */
        ERROR_NO_IM_ID,

        /** 对方账号已注销 */
        ERROR_LOGOUTACCOUNT
    }

    companion object {
        fun toBinders(result: UserFollowListResult): List<MultiTypeBinder<*>> =
            result.items.orEmpty().map {
                // A logged-out account wins over a missing chat id, so a logged-out user with an
                // empty imId still gets ERROR_LOGOUTACCOUNT. A null logoutAccount counts as not
                // logged out, and an empty imId is treated like a null one.
                val status = when {
                    it.logoutAccount == true -> ChatStatus.ERROR_LOGOUTACCOUNT
                    it.imId.isNullOrEmpty() -> ChatStatus.ERROR_NO_IM_ID
                    else -> ChatStatus.NORMAL
                }
                PrivateChatBinder(
                    PrivateChatViewBean(
                        AuthHeaderView.AuthHeader(it.userId, it.avatarUrl, it.authType, it.authRole),
                        it.nickName, it.userSign, it.imId, status
                    )
                )
            }
    }
}
