/*
 * Family card model whose status code picks the join button label and drives the isBlack,
 * isJoinSuccess and isUnJoinFamily checks against the constants below.
 */
package com.kotlin.android.ugc.detail.component.bean

/**
 * 内容所属家族：ID、名称、头像、成员数、简介；[familyStatus] 为用户加入状态
 * （0 未加入，1 已加入，2 申请中，3 黑名单）
 */
data class TopicFamilyViewBean(
    var familyId: Long = 0L,
    var familyName: String = "",
    var familyPic: String = "",
    var familyCount: Long = 0L,
    var familyRule: String = "",
    var familyStatus: Long = 0L,
    var groupAuthority: Long = 0L,
    var userPostCommentPmsn: Long = 0L,
    var userGroupRole: Long = 0L
) {

    val familyCountContent: String
        get() = "${familyCount}成员"

    /**
     * Any code other than 1, 2 or 3, including 0 and unknown values, shows 加入; e.g. 2 gives 申请中.
     */
    val joinContent: String
        get() = when (familyStatus) {
            JOIN_SUCCESS -> "已加入"
            JOINING -> "申请中"
            BLACK -> "已拉黑"
            else -> "加入"
        }

    fun isBlack(): Boolean = familyStatus == BLACK

    fun isJoinSuccess(): Boolean = familyStatus == JOIN_SUCCESS

    fun isUnJoinFamily(): Boolean = familyStatus == UN_JOIN

    companion object {
        const val UN_JOIN = 0L
        const val JOIN_SUCCESS = 1L
        const val JOINING = 2L
        const val BLACK = 3L
    }
}
