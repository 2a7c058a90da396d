/*
 * Movie details for a ranking entry, with checks that tell which optional text fields hold content
 * so each can be shown or hidden.
 */
package com.kotlin.android.app.data.entity.toplist

import com.kotlin.android.app.data.ProguardRule

/**
 * 榜单条目中的影片
 */
data class TopListMovieInfo(
    var movieId: Long? = 0,
    var movieName: String? = null,
    var movieNameEn: String? = null,
    var img: String? = null,
    var score: String? = null,
    var showScore: String? = null,
    var award: String? = null,
    var director: String? = null,
    var actors: String? = null,
    var releaseLocation: String? = null,
    var releaseDate: String? = null,
    var playState: Long? = 0,
    var currentUserWantSee: Boolean? = false
) : ProguardRule {

    /**
     * Tests showScore, not score, so a filled score with an empty showScore still gives false.
     */
    fun hasScore(): Boolean = !showScore.isNullOrEmpty()

    fun hasAward(): Boolean = !award.isNullOrEmpty()

    fun hasDirector(): Boolean = !director.isNullOrEmpty()

    fun hasActor(): Boolean = !actors.isNullOrEmpty()

    fun hasReleaseDate(): Boolean = !releaseDate.isNullOrEmpty()

    /**
     * Uses the same test as the has checks above: null and an empty string both give false.
     */
    fun showReleaseLocation(): Boolean = !releaseLocation.isNullOrEmpty()
}
