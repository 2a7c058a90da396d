/*
 * Region choice payload: selected code strings plus groups of region items.
 */
package com.kotlin.android.app.data.entity.common

import com.kotlin.android.app.data.ProguardRule

/**
 * Description: 选择地区
 *
 */
data class RegionPublish(
        var codes: MutableList<String>?,
        var regionList: MutableList<RegionList>?
): ProguardRule {

    /**
     * Each group pairs a code with items given as string-to-string maps.
     */
    data class RegionList(
            var code: String?,
            var items: List<Map<String, String>>?
    ) : ProguardRule
}
