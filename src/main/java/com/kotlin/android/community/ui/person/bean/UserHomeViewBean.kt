/*
 * Holds a user's home page data and exposes it to the layout as ready-made strings, drawables,
 * colour ids and visibility values. Every derived property is a getter computed on each read from
 * the current fields, so changing followed, authType or userLevel changes the next read without
 * any other update step. Counts are formatted with formatCount, texts come from string resources,
 * and visibility values are View.VISIBLE or View.GONE.
 */
package com.kotlin.android.community.ui.person.bean

import android.graphics.drawable.Drawable
import android.view.View
import com.kotlin.android.app.data.ProguardRule
import com.kotlin.android.app.data.entity.community.person.OngoingMedalInfo
import com.kotlin.android.community.R
import com.kotlin.android.mtime.ktx.formatCount
import com.kotlin.android.mtime.ktx.getDrawable
import com.kotlin.android.mtime.ktx.getString
import com.kotlin.android.mtime.ktx.userAuthTypeIcon
import com.kotlin.android.user.UserManager
import com.kotlin.android.user.isLoggedIn

/**
 * 个人主页 view bean
 */
data class UserHomeViewBean(
    var albumCount: Long = 0L,
    var articleCount: Long = 0L,
    var authType: Long = 0L,
    var avatarUrl: String? = null,
    var fansCount: Long = 0L,
    var filmCommentCount: Long = 0L,
    var followCount: Long = 0L,
    var followed: Boolean = false,
    var gender: Long = 0L,
    var groupCount: Long = 0L,
    var hasSeenCount: Long = 0L,
    var info: String? = null,
    var journalCount: Long = 0L,
    var nikeName: String? = null,
    var postCount: Long = 0L,
    var registDuration: String? = null,
    var showArticle: Boolean = false,
    var userId: Long = 0L,
    var wantSeeCount: Long = 0L,
    var userLevel: Long = 0L,
    var status: Long = 0L,
    var authRole: String? = null,
    var imId: String? = null,
    var backgroundAppUrl: String? = null,
    var videoCount: Long = 0L,
    var filmListCount: Long = 0L,
    var audioCount: Long = 0L,
    var showAudio: Boolean = false,
    var creator: Boolean = false,
    var praiseCount: Long? = null,
    var collectCount: Long? = null,
    var commentCount: Long? = null,
    var viewsCount: Long? = null,
    var ongoingMedalInfos: List<OngoingMedalInfo> = emptyList(),
    var creatorAppLogoUrl: String? = null,
    var ecommerceAuthType: String = "",
    var tags: List<UserTagViewBean> = emptyList(),
    var contentCount: Long = 0L,
    var crowdfundingCount: Long = 0L,
    var personalWorksCount: Long = 0L
) : ProguardRule {

    /** 当前登录用户自己的主页 */
    val isSelf: Boolean get() = isLoggedIn() && UserManager.instance.getUserId() == userId

    /** 该用户已注销（状态 7，个人主页隐藏关注等社交操作） */
    val isLogout: Boolean get() = status == 7L

    /**
     * Reads followed on each call, so after the follow state flips, the text switches between the
     * followed and follow strings.
     */
    val followContext: String get() = getString(if (followed) R.string.attended else R.string.attend)

    val fansCountDes: String get() = formatCount(fansCount)

    val followCountDes: String get() = formatCount(followCount)

    /**
     * praiseCount, collectCount and commentCount are nullable and are passed to formatCount as
     * they are.
     */
    val praiseCountDes: String get() = formatCount(praiseCount)

    val collectCountDes: String get() = formatCount(collectCount)

    val commentCountDes: String get() = formatCount(commentCount)

    /** 认证标识（类型见 userAuthTypeIcon），无认证时为 null */
    val authIcon: Drawable? get() = userAuthTypeIcon(authType).takeIf { it != 0 }?.let { getDrawable(it) }

    /**
     * Uses the same test as authIcon, so the icon view is visible exactly when userAuthTypeIcon
     * gives a non-zero resource.
     */
    val authStatus: Int get() = if (userAuthTypeIcon(authType) != 0) View.VISIBLE else View.GONE

    val authRoleVisible: Int get() = if (authRole.isNullOrEmpty()) View.GONE else View.VISIBLE

    /**
     * A null authRole becomes an empty string in the formatted text.
     */
    val authRoleContent: String get() = getString(R.string.community_auth_role_content, authRole.orEmpty())

    /** 有认证标识且有认证身份时显示认证说明 */
    val authRoleContentStatus: Int get() =
        if (authStatus == View.VISIBLE && authRoleVisible == View.VISIBLE) View.VISIBLE else View.GONE

    val ecommerceAuthStr: String get() = ecommerceAuthType

    /**
     * Only an empty string hides it; the type string itself is shown through ecommerceAuthStr.
     */
    val ecommerceAuthVisible: Int get() = if (ecommerceAuthType.isEmpty()) View.GONE else View.VISIBLE

    val infoStatus: Int get() = if (info.isNullOrEmpty()) View.GONE else View.VISIBLE

    /** 用户等级 0..4：入门、中级、高级、资深、殿堂 */
    val levelIcon: Drawable?
        get() = getDrawable(
            when (userLevel) {
                // Levels outside 1..4, including 0 and negative values, fall back to the
                // entry-level icon.
                1L -> R.mipmap.ic_user_vip_zhongji_60
                2L -> R.mipmap.ic_user_vip_gaoji_60
                3L -> R.mipmap.ic_user_vip_zishen_60
                4L -> R.mipmap.ic_user_vip_diantang_60
                else -> R.mipmap.ic_user_vip_rumen_60
            }
        )

    val levelBg: Int
        get() = when (userLevel) {
            // These are colour resource ids, not colour values; level 0 and any unknown level use
            // the last one.
            1L -> R.color.color_36c096
            2L -> R.color.color_91d959
            3L -> R.color.color_feb12a
            4L -> R.color.color_ff5a36
            else -> R.color.color_2ab5e1
        }

    /**
     * The raw level number goes into the resource's format string, so level 3 fills in 3.
     */
    val levelContext: String get() = getString(R.string.community_level_des, userLevel)
}
