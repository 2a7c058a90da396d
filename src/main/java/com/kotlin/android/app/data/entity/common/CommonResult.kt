/*
 * Holds a nullable status that defaults to 0, along with a failure message.
 */
package com.kotlin.android.app.data.entity.common

import com.kotlin.android.app.data.ProguardRule

data class CommonResult(
        var status: Long? = 0,
        var failMsg: String? = ""
): ProguardRule
