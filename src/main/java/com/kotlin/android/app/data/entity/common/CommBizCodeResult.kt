/*
 * Carries a business code, a message and a content id, and reports success only when bizCode is 0.
 */
package com.kotlin.android.app.data.entity.common

import com.kotlin.android.app.data.ProguardRule

data class CommBizCodeResult(
        var bizCode: Long =-1,
        var bizMsg: String? = "",
        var contentId: Long = 0L
):ProguardRule{
    companion object {
        const val BIZ_CODE_SUCCESS = 0L
    }

    /**
     * The -1 default for bizCode means an unfilled result does not read as success.
     */
    fun isSuccess(): Boolean = bizCode == BIZ_CODE_SUCCESS

}
