/*
 * Holds an operation outcome: a success flag, a numeric id and an optional message.
 */
package com.kotlin.android.app.data.entity.mine.address

import com.kotlin.android.app.data.ProguardRule

data class OperationResult(
        var success: Boolean = false,
        var bizId: Long = 0L,
        var message: String? = null
) : ProguardRule
