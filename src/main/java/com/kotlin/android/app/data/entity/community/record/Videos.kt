/*
 * Mutable video data whose fields all have defaults, so it can be built without arguments;
 * videoUrl starts as an empty string, posterUrl as null.
 */
package com.kotlin.android.app.data.entity.community.record

import com.kotlin.android.app.data.ProguardRule

data class Videos(
    var videoId: Long = 0L,
    var posterUrl: String? = null,
    var videoSource: Long = 0,
    var videoUrl: String? = "",
) : ProguardRule
