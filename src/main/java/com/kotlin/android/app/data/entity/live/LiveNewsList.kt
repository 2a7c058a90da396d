/*
 * Wraps a nullable list of LiveNews entries, null by default.
 */
package com.kotlin.android.app.data.entity.live

import com.kotlin.android.app.data.ProguardRule

data class LiveNewsList(
    var news: List<LiveNews>? = null
) : ProguardRule
