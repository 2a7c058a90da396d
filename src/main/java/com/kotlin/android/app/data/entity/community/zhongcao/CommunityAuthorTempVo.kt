/*
 * Mutable author profile data: an id plus optional nickname, avatar, bio and badge text, all
 * defaulted for argument-free construction.
 */
package com.kotlin.android.app.data.entity.community.zhongcao

import com.kotlin.android.app.data.ProguardRule

data class CommunityAuthorTempVo(
    var id: Long = 0,
    var nickname: String? = null,
    var avatarUrl: String? = null,
    var bio: String? = null,
    var badgeText: String? = null,
) : ProguardRule
