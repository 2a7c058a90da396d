package com.kotlin.android.app.data.entity.community.home

import com.kotlin.android.app.data.ProguardRule
import com.kotlin.android.app.data.entity.community.group.Group

/**
 * @description:热门用户群列表
 */
data class HotGroupList(
    var list: List<Group>? = null,
    var hasMore: Boolean = true,
) : ProguardRule
