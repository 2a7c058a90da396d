/*
 * Describes one topic item with its id, type labels, display text, cover image URL and jump
 * target.
 */
package com.kotlin.android.app.data.entity.home

import com.kotlin.android.app.data.ProguardRule

data class HomeSuperIpTopicVo(
    var id: Long = 0L,
    var ipType: String? = null,
    var liveType: String? = null,
    var title: String? = null,
    var subtitle: String? = null,
    var summary: String? = null,
    var coverUrl: String? = null,
    var jump: HomeJumpVo? = null,
) : ProguardRule
