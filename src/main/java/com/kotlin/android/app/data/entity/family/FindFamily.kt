package com.kotlin.android.app.data.entity.family

import com.kotlin.android.app.data.ProguardRule
import com.kotlin.android.app.data.entity.community.group.GroupCategory

/**
 * 发现家族：家族分类 [groupCategoryList] 与推荐家族 [rcmdGroupList]
 */
data class FindFamily(
    var groupCategoryList: List<GroupCategory>? = null,
    var rcmdGroupList: List<FindFamilyRecommend>? = null
) : ProguardRule
