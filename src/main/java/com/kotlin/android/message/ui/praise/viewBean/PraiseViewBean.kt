/*
 * Maps each praise message of a PraiseListResult to one ItemPraiseBinder row. buildBinders works
 * out the praise count, up to two avatars, the multi-praise flag and the "等N人" name suffix. It
 * packs them with the message's description, time and content title into a PraiseViewBean.
 */
package com.kotlin.android.message.ui.praise.viewBean

import com.kotlin.android.app.data.ProguardRule
import com.kotlin.android.app.data.entity.message.PraiseListResult
import com.kotlin.android.message.ui.praise.binder.ItemPraiseBinder
import com.kotlin.android.message.widget.AuthHeaderView
import com.kotlin.android.message.widget.MainContentView
import com.kotlin.android.message.widget.MultiplePraiseHeaderView
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder

/**
 * 点赞一行：点赞人（多人时叠放两个头像，名字后接"等N人"）、点赞说明、时间，以及被赞的我的内容
 */
data class PraiseViewBean(
    val messageId: String?,
    val isMultiplePraise: Boolean,
    val priseCount: Long,
    val authHeader: AuthHeaderView.AuthHeader?,
    val multiplePraiseHeader: MultiplePraiseHeaderView.MultiplePraiseHeader?,
    val praiseName: String?,
    val nameSupplement: String?,
    val praiseContentType: String?,
    val time: String?,
    val mainContent: MainContentView.MainContentViewProperty
) : ProguardRule {

    /**
     * True only for multi-praise rows, because buildBinders sets nameSupplement only when the
     * count is above one.
     */
    fun hasSupplement(): Boolean = !nameSupplement.isNullOrEmpty()

    companion object {
        /**
         * 每条点赞消息一行；点赞人多于一位时为多人点赞
         */
        fun buildBinders(result: PraiseListResult): List<MultiTypeBinder<*>> =
            result.items.orEmpty().map { item ->
                val users = item.users.orEmpty()
                // The server's count wins, and the number of listed users is used only without it;
                // for example, a null praiseCount with three users gives 3.
                val count = item.praiseCount ?: users.size.toLong()
                // At most two avatars are kept, and each carries the message's unread flag. With a
                // single user the second header slot stays null.
                val headers = users.take(2).map {
                    AuthHeaderView.AuthHeader(it.userId, it.avatarUrl, it.authType, it.authRole, item.unread)
                }
                // A count of 0 or 1 is a single praise, with no stacked header and no suffix. A
                // count of 5 gives the suffix 等5人. In both cases the shown name is the first
                // user's nickname.
                val multiple = count > 1
                ItemPraiseBinder(
                    PraiseViewBean(
                        item.messageId, multiple, count,
                        headers.firstOrNull(),
                        if (multiple) MultiplePraiseHeaderView.MultiplePraiseHeader(
                            headers.getOrNull(0), headers.getOrNull(1), item.unread
                        ) else null,
                        users.firstOrNull()?.nickName,
                        if (multiple) "等${count}人" else null,
                        item.desc, item.createTime,
                        MainContentView.MainContentViewProperty(item.objTitle)
                    )
                )
            }
    }
}
