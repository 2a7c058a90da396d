/*
 * Splits the user's families into managed and joined lists. Only the joined list is paged, and
 * joinedGroupHasMore says whether another page exists.
 */
package com.kotlin.android.app.data.entity.community.group

import com.kotlin.android.app.data.ProguardRule

/**
 * 我的家族（影联）：[managedGroupList] 我管理的，[joinedGroupList] 我加入的
 */
data class MyGroupList(
    var managedGroupList: List<Group>? = null,
    var joinedGroupList: List<Group>? = null,
    /** 我加入的是否还有下一页 */
    var joinedGroupHasMore: Boolean = false
) : ProguardRule {

    /**
     * Compact family entry, separate from the package's full Group class.
     */
    data class Group(
        var groupId: Long = 0,
        var groupName: String? = null,
        var groupImg: String? = null,
        var groupPostsCount: Long = 0
    ) : ProguardRule
}
