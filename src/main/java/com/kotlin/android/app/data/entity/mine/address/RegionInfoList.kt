/*
 * Wraps a nullable list of top-level RegionInfo trees.
 */
package com.kotlin.android.app.data.entity.mine.address

import com.kotlin.android.app.data.ProguardRule

data class RegionInfoList(
        var list: List<RegionInfo>? = null//地址
) : ProguardRule
