/*
 * Families offered when publishing a footmark, as a nullable list of compact Group entries.
 */
package com.kotlin.android.app.data.entity.community.publish

import com.kotlin.android.app.data.ProguardRule

/**
 * 发布足迹可选的家族（影联）
 */
data class Footmarks(
    var groupList: List<Group>? = null
) : ProguardRule {

    /**
     * groupId is nullable here, unlike in the group package's Group.
     */
    data class Group(
        var groupId: Long? = null,
        var name: String? = null,
        var logoPath: String? = null
    ) : ProguardRule
}
