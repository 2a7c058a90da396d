/*
 * Want-to-see reply adding a display count string to the inherited status fields.
 */
package com.kotlin.android.app.data.entity.common

/**
 * Description: 想看结果
 *
 */
data class WantToSeeResult(
    var wantToSeeNumberShow: String? = ""
) : StatusResult() {

    /**
     * Success needs status 1, so the default status of 0 reads as failure.
     */
    fun isSuccess(): Boolean {
        return status == 1L
    }
}
