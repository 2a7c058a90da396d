/*
 * Person details for a ranking entry; hasScore tells whether score holds any text.
 */
package com.kotlin.android.app.data.entity.toplist

import com.kotlin.android.app.data.ProguardRule

/**
 * 榜单条目中的影人
 */
data class TopListPersonInfo(
    var personId: Long? = 0,
    var personName: String? = null,
    var personNameEn: String? = null,
    var img: String? = null,
    var profession: String? = null,
    var score: String? = null,
    var relatedMovie: String? = null,
    var award: String? = null
) : ProguardRule {

    /**
     * Null and empty both return false, matching TopListMovieInfo.hasScore.
     */
    fun hasScore(): Boolean = !score.isNullOrEmpty()
}
