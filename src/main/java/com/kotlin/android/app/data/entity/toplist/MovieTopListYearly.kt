/*
 * Pairs a list of years with a list of TopListInfos; both lists default to null.
 */
package com.kotlin.android.app.data.entity.toplist

import com.kotlin.android.app.data.ProguardRule

data class MovieTopListYearly(
    var years: List<Long>? = null,
    var topListInfosYearly: List<TopListInfos>? = null
) : ProguardRule
