/*
 * Pairs an end time's display text with its required numeric stamp.
 */
package com.kotlin.android.app.data.entity.mine

import com.kotlin.android.app.data.ProguardRule

data class EndTime(

    val show: String? = "",

    val stamp: Long
) : ProguardRule
