package com.kotlin.android.app.data.entity.community.group

import com.kotlin.android.app.data.ProguardRule

/**
 * 家族分区
 */
data class GroupSection(
    var sectionId: Long? = null,
    var name: String? = null
) : ProguardRule
