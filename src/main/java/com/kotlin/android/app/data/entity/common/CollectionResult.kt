/*
 * Carries an object count together with a business code and message.
 */
package com.kotlin.android.app.data.entity.common

import com.kotlin.android.app.data.ProguardRule

data class CollectionResult(
        var objCount: Long =0,
        var bizCode: Long =0,
        var bizMsg: String? = ""
): ProguardRule {
    /**
     * Success means a bizCode of exactly 0, which is also the default, so an unset result reads as
     * success.
     */
    fun isSuccess(): Boolean = bizCode == 0L
}
