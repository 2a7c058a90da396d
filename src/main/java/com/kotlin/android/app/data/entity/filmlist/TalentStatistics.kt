/*
 * Per-user record: nullable fields default to zero or empty string, so any argument may be
 * omitted.
 */
package com.kotlin.android.app.data.entity.filmlist

import com.kotlin.android.app.data.ProguardRule

data class TalentStatistics(
    val userId: Long? = 0,
    val userNickName: String? = "",
    val userAvatarUrl: String? = "",
    val serialNumber: Long? = 0,
    val numFinalists: Long? = 0
) : ProguardRule
