/*
 * Models one region node, linked to its parent region through parentId.
 */
package com.kotlin.android.app.data.entity.mine.address

import com.kotlin.android.app.data.ProguardRule

data class RegionInfo(
        var locationId: Long = 0L,
        var locationName: String = "",
        var parentId: Long = 0L,
        var children: List<RegionInfo>? = null//地址
) : ProguardRule
