package com.kotlin.android.app.data.entity.community.group

import com.kotlin.android.app.data.ProguardRule

/**
 * 某一家族分类下的家族：[rcmdGroupList] 推荐家族（仅第一页），[groupList] 本页家族，[hasMore] 是否还有下一页
 */
data class CategoryGroupList(
    var hasMore: Boolean = false,
    var rcmdGroupList: List<Group>? = null,
    var groupList: List<Group>? = null
) : ProguardRule
