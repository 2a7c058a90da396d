/*
 * Holds one page of selection items with a String next stamp and a has-next flag; no field has a
 * default, so all must be supplied.
 */
package com.kotlin.android.app.data.entity.community.home

import com.kotlin.android.app.data.ProguardRule
import com.kotlin.android.app.data.entity.CommContent

/**
 * @description:推荐精选列表
 */
data class RcmdSelectionList(
    var nextStamp: String?,
    var hasNext: Boolean,
    var items: List<RcmdSelection>?,
) : ProguardRule {
    data class RcmdSelection(
        var rcmdText: String?,
        var rcmdTop: Boolean,
        var commContent: CommContent
    ) : ProguardRule
}
