package com.kotlin.android.mine.bean

/**
 * The user whose head picture the Mine page's `userImage` binding shows.
 */
data class MineUserViewBean(
    var userHeadPic: String? = null
)
