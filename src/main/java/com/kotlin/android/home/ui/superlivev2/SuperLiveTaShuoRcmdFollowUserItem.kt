/*
 * Holds one recommended user for a follow list, built from RcmdFollowUser entities by the
 * companion mapper, and derives display text from its fields. Nullable strings become empty
 * strings, so getters test emptiness, not null. Derived getters recompute on every read, so
 * changing followed or fansCount shows up the next time they are read.
 */
package com.kotlin.android.home.ui.superlivev2

import account.isCurrentUser
import com.kotlin.android.app.data.ProguardRule
import com.kotlin.android.app.data.entity.home.tashuo.RcmdFollowUser
import com.kotlin.android.core.CoreApp
import com.kotlin.android.home.R
import com.kotlin.android.ktx.ext.span.toIconSpan
import com.kotlin.android.mtime.ktx.formatCount

/**
 * TaShuo推荐关注 推荐用户列表 Item
 */
data class SuperLiveTaShuoRcmdFollowUserItem(
    var fansCount: Long = 0L, //粉丝数量
    var latestContentTitle: String = "", //最新动态标题
    var userSign: String = "", //用户签名
    var followed: Boolean = false, //是否已关注
    var userId: Long = 0L, //用户id
    var nikeName: String = "", //用户昵称
    var avatarUrl: String = "", //用户头像地址
    var authType: Long = 1L, // 大V 类型
    var authRole: String = "" // 认证信息
) : ProguardRule {
    companion object {
        /**
         * Keeps list order; a null latestContent gives an empty title, and an empty input gives an
         * empty list.
         */
        fun toItems(users: List<RcmdFollowUser>): List<SuperLiveTaShuoRcmdFollowUserItem> = users.map { user ->
            SuperLiveTaShuoRcmdFollowUserItem(
                fansCount = user.fansCount,
                latestContentTitle = user.latestContent?.title.orEmpty(),
                userSign = user.userSign.orEmpty(),
                followed = user.followed,
                userId = user.userId,
                nikeName = user.nikeName.orEmpty(),
                avatarUrl = user.avatarUrl.orEmpty(),
                authType = user.authType,
                authRole = user.authRole.orEmpty()
                )
        }
    }

    /**
     * 粉丝数量展示
     */
    val fansCountStr: String get() = formatCount(fansCount)

    /**
     * 最近内容标题
     */
    val contentTitle: CharSequence
        get() = if (latestContentTitle.isNotEmpty()) {
            // Attaches the ic_home_hot drawable through toIconSpan using the application context;
            // an empty title gets no icon.
            latestContentTitle.toIconSpan(
                CoreApp.instance,
                R.drawable.ic_home_hot
            )
        } else {
            ""
        }


    /**
     * 是否为本人
     */
    val isSelf: Boolean
        get() = userId.isCurrentUser()


    /**
     * 关注按钮文字, 已关注/关注
     */
    val followBtnText: String
        get() = if (followed) "已关注" else "关注"

    /**
     * The default authType of 1 fails this check; a value of 4 passes both this and
     * isInstitutionAuthUser.
     */
    val isAuthUser: Boolean
        get() = authType > 1L

    /**
     * Only an exact authType of 4 passes.
     */
    val isInstitutionAuthUser: Boolean
        get() = authType == 4L
}
