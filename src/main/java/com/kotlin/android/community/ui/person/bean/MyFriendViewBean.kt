/*
 * Holds one user row of a follow or fan list, built from a PersonMyFriendList.Friend by the
 * companion's build, which wraps it in a PersonAttendBinder. The same build serves both lists,
 * which are told apart by isFollowBinder.
 */
package com.kotlin.android.community.ui.person.bean

import com.kotlin.android.app.data.ProguardRule
import com.kotlin.android.app.data.entity.community.person.PersonMyFriendList
import com.kotlin.android.community.ui.person.binder.PersonAttendBinder

/**
 * 关注/粉丝列表中的用户
 */
data class MyFriendViewBean(
    var userId: Long = 0,
    var nikeName: String? = null,
    var avatarUrl: String? = null,
    var sign: String? = null,
    var followed: Boolean = false,
    var isAuthUser: Boolean = false, // 个人认证
    var isInstitutionAuthUser: Boolean = false, // 机构认证
    var isHead: Boolean = false, // 列表头（显示总数）
    var isFollowBinder: Boolean = false, // true 关注列表，false 粉丝列表
    var count: Long = 0 // 关注/粉丝总数
) : ProguardRule {
    /**
     * authType 1 or 2 sets isAuthUser, and only 2 also sets isInstitutionAuthUser; any other value
     * sets neither. Non-head rows keep count at its default of 0.
     */
    companion object {
        /**
         * 列表中的一行：首行 [isFirst] 显示总数 [count]；[isEnd] 为列表末行（行本身不变）
         */
        fun build(
            data: PersonMyFriendList.Friend,
            isFirst: Boolean = false,
            isEnd: Boolean = false,
            isFollow: Boolean = true,
            count: Long = 0
        ): PersonAttendBinder = PersonAttendBinder(
            MyFriendViewBean(
                userId = data.userId,
                nikeName = data.nikeName,
                avatarUrl = data.avatarUrl,
                sign = data.sign,
                followed = data.followed,
                isAuthUser = data.authType == 1L || data.authType == 2L,
                isInstitutionAuthUser = data.authType == 2L,
                isHead = isFirst,
                isFollowBinder = isFollow,
                count = count
            )
        )
    }
}
