package com.kotlin.android.app.data.entity.monopoly

import com.kotlin.android.app.data.ProguardRule

/**
 * 心愿墙
 */
data class WishWall(
    var wishList: List<FriendWish>? = null,
    var hasMore: Boolean = false
) : ProguardRule
