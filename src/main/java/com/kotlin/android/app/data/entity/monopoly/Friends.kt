package com.kotlin.android.app.data.entity.monopoly

import com.kotlin.android.app.data.ProguardRule

/**
 * 好友列表
 */
data class Friends(
    var friendList: List<Friend>? = null,
    var robotList: List<Robot>? = null,
    var hasMore: Boolean = false,
    var friendInfo: FriendInfo? = null
) : ProguardRule
