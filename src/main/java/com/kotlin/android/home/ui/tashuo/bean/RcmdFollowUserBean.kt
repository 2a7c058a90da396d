/*
 * Holds the fields of one recommended user card and derives its display values. The companion
 * turns server RcmdFollowUser entries into beans and wraps them in card binders inside a single
 * row binder. The getters then format the fan count, put a hot icon before the latest content
 * title, and derive the follow-button text, the self check and the verification flags.
 */
package com.kotlin.android.home.ui.tashuo.bean

import account.isCurrentUser
import com.kotlin.android.app.data.ProguardRule
import com.kotlin.android.app.data.entity.home.tashuo.RcmdFollowUser
import com.kotlin.android.core.CoreApp
import com.kotlin.android.home.R
import com.kotlin.android.home.ui.tashuo.adapter.RcmdFollowItemBinder
import com.kotlin.android.home.ui.tashuo.adapter.RcmdFollowListBinder
import com.kotlin.android.ktx.ext.span.toIconSpan
import com.kotlin.android.mtime.ktx.formatCount
import com.kotlin.android.widget.adapter.multitype.adapter.binder.ItemBinder

/**
 * TA说推荐关注的一位用户（卡片所示）
 */
data class RcmdFollowUserBean(
    var userId: Long = 0L,
    var nikeName: String = "",
    var avatarUrl: String = "",
    var fansCount: Long = 0L,
    var followed: Boolean = false,
    var authType: Long = 1L,
    var authRole: String = "",
    var latestContentTitle: String = ""
) : ProguardRule {

    companion object {
        /**
         * 推荐关注的用户横排成一行
         */
        fun createBinder(users: List<RcmdFollowUser>): ItemBinder<*> =
            RcmdFollowListBinder(users.map { RcmdFollowItemBinder(from(it)) })

        /**
         * A null name, avatar, role, latest content or content title becomes an empty string, so
         * contentTitle treats a missing title as absent.
         */
        fun from(user: RcmdFollowUser): RcmdFollowUserBean = RcmdFollowUserBean(
            userId = user.userId,
            nikeName = user.nikeName.orEmpty(),
            avatarUrl = user.avatarUrl.orEmpty(),
            fansCount = user.fansCount,
            followed = user.followed,
            authType = user.authType,
            authRole = user.authRole.orEmpty(),
            latestContentTitle = user.latestContent?.title.orEmpty()
        )
    }

    val fansCountStr: String get() = formatCount(fansCount)

    /**
     * 最新动态标题，前有热度图标；没有时为空
     */
    val contentTitle: CharSequence
        get() = if (latestContentTitle.isNotEmpty()) {
            latestContentTitle.toIconSpan(CoreApp.instance, R.drawable.ic_home_hot)
        } else {
            ""
        }

    val isSelf: Boolean get() = userId.isCurrentUser()

    /**
     * The text follows followed, so it changes once followStateChanged toggles the flag and the
     * card is rebound.
     */
    val followBtnText: String get() = if (followed) "已关注" else "关注"

    /**
     * authType 大于 1 为认证用户，4 为机构认证
     */
    val isAuthUser: Boolean get() = authType > 1L

    /**
     * Type 4 also passes isAuthUser, since 4 is greater than 1.
     */
    val isInstitutionAuthUser: Boolean get() = authType == 4L
}
