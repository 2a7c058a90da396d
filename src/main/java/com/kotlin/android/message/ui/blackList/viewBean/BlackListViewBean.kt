package com.kotlin.android.message.ui.blackList.viewBean

import com.kotlin.android.app.data.ProguardRule
import com.kotlin.android.app.data.entity.message.BlockListResult
import com.kotlin.android.message.widget.AuthHeaderView
import com.kotlin.android.widget.adapter.multitype.adapter.binder.ItemBinder
import message.blacklist.BlackListBinder

/**
 * 黑名单一行：用户、昵称、签名
 */
data class BlackListViewBean(
    val userId: Long?,
    val name: String?,
    val signature: String?,
    val authHeader: AuthHeaderView.AuthHeader
) : ProguardRule {

    companion object {
        /**
         * 每个拉黑用户一行，[remove] 为移出黑名单的操作
         */
        fun convert(result: BlockListResult, remove: (userId: Long, cancelType: Int) -> Unit): List<ItemBinder<*>> =
            result.items.orEmpty().map {
                BlackListBinder(
                    BlackListViewBean(it.userId, it.nickName, it.userSign, AuthHeaderView.AuthHeader(it.userId, it.avatarUrl, it.authType)),
                    remove
                )
            }
    }
}
