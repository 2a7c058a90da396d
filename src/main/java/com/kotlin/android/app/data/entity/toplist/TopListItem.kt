/*
 * One ranking entry that is either a person or a movie; img() picks which nested info supplies the
 * picture.
 */
package com.kotlin.android.app.data.entity.toplist

import com.kotlin.android.app.data.ProguardRule

/**
 * 榜单条目：itemType为3时是影人(personInfo)，其它是影片(movieInfo)
 */
data class TopListItem(
    var itemId: Long? = 0,
    var itemType: Long? = 0,
    var rank: Long? = 0,
    var description: String? = null,
    var coverImg: String? = null,
    var movieInfo: TopListMovieInfo? = null,
    var personInfo: TopListPersonInfo? = null,
    var expanded: Boolean? = false
) : ProguardRule {

    /**
     * A null itemType is not 3L, so it takes the movie branch.
     */
    fun img(): String? = if (itemType == 3L) personInfo?.img else movieInfo?.img
}
