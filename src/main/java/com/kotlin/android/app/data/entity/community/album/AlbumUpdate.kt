package com.kotlin.android.app.data.entity.community.album

import com.kotlin.android.app.data.ProguardRule

/**
 * Answer of an album change (rename, image delete): bizCode 0 is success.
 */
data class AlbumUpdate(
    var bizCode: Long = -1,
    var bizMsg: String? = ""
) : ProguardRule {
    val result: Boolean get() = bizCode == 0L
}
