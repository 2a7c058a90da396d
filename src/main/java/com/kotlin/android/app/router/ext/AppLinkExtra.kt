package com.kotlin.android.app.router.ext

import com.kotlin.android.app.data.ProguardRule

/**
 * What an app link (the JSON behind "applinkData") opens: [pageType] names the page, the other
 * fields are that page's arguments.
 */
data class AppLinkExtra(
    var pageType: String? = null,
    var url: String? = null,
    var isOpenByBrowser: String? = null,
    var isHorizontalScreen: String? = null,
    var movieId: Long = 0L,
    var movieName: String? = null,
    var cinemaId: Long = 0L,
    var showTimeId: String? = null,
    var date: String? = null,
    var listID: Long = 0L,
    var filmListId: Long = 0L,
    var albumId: Long = 0L,
    var liveId: Long = 0L,
    var contentId: Long = 0L,
    var type: Long = 0L,
    var videoId: Long = 0L,
    var userId: Long = 0L,
    var groupID: Long = 0L,
    var starId: Long = 0L,
    var userName: String? = null,
    var path: String? = null,
    var uuid: String? = null,
    var digitalCollectiblesId: String? = null
) : ProguardRule
