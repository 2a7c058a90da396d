/*
 * Holds one page of the community home follow feed: a Long stamp, a has-next flag and posts each
 * wrapping optional content.
 */
package com.kotlin.android.app.data.entity.community.home

import com.kotlin.android.app.data.ProguardRule
import com.kotlin.android.app.data.entity.CommContent

/**
 * @description:社区首页关注列表
 */
data class CommunityFollowList(
    var pageStamp: Long = 0,
    var hasNext: Boolean = true,
    var items: List<Post>? = null,
) : ProguardRule {
    data class Post(var commContent: CommContent? = null) : ProguardRule
}
