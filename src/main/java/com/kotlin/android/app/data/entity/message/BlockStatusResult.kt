/*
 * Wraps the block status in bizData, which is null when the response omits it.
 */
package com.kotlin.android.app.data.entity.message

import com.kotlin.android.app.data.ProguardRule

/**
 * 与某用户的拉黑状态：isBlock 1 已拉黑，2 未拉黑
 */
data class BlockStatusResult(
    var bizData: BizData? = null
) : ProguardRule {

    /**
     * Both fields are nullable, so a missing isBlock matches neither 1 nor 2.
     */
    data class BizData(
        var isBlock: Long? = null,
        var isOfficial: Boolean? = null
    ) : ProguardRule
}
