package com.kotlin.android.app.data.entity.community.group

import com.kotlin.android.app.data.ProguardRule

/**
 * 家族分区列表
 */
data class GroupSectionList(
    var sectionList: ArrayList<GroupSection>? = null
) : ProguardRule
