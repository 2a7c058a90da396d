/*
 * The fields are immutable vals, so showing a change such as a new follow needs a copy() of the
 * instance. When absent, authType defaults to 1, not 0.
 */
package com.kotlin.android.app.data.entity.home.tashuo

import com.kotlin.android.app.data.ProguardRule

/**
 * TA说推荐关注的一位用户；[latestContent] 为其最新动态
 */
data class RcmdFollowUser(
    val userId: Long = 0L,
    val nikeName: String? = null,
    val avatarUrl: String? = null,
    val userSign: String? = null,
    val fansCount: Long = 0L,
    val followed: Boolean = false,
    val authType: Long = 1L,
    val authRole: String? = null,
    val latestContent: LatestContent? = null
) : ProguardRule {

    /**
     * Keeps only the title of the latest content, which is null when absent.
     */
    data class LatestContent(
        val title: String? = null
    ) : ProguardRule
}
