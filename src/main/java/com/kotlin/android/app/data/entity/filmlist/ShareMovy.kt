/*
 * Immutable movie record; all six fields are nullable with no defaults, so each must be passed.
 */
package com.kotlin.android.app.data.entity.filmlist

import com.kotlin.android.app.data.ProguardRule

data class ShareMovy(
    val imageUrl: String?,
    val movieId: Long?,
    val serialNumber: String?,
    val titleCn: String?,
    val titleEn: String?,
    val year: String?,
) : ProguardRule
