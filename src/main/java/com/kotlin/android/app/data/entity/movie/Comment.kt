/*
 * Carries one comment's id, count, image, time, text and type, each nullable and null by default.
 */
package com.kotlin.android.app.data.entity.movie

import com.kotlin.android.app.data.ProguardRule

data class Comment(
        val commentCount: Long? = null,
        val commentId: Long? = null,
        val commentImg: String? = null,
        val commentTime: Long? = null,
        val content: String? = null,
        val type: Long? = null
) : ProguardRule
