/*
 * Turns a back-end movie into display fields and chooses between showing the score, the release
 * date or the want-see count.
 */
package com.kotlin.android.home.ui.recommend.bean

import android.text.Spanned
import android.text.SpannedString
import com.kotlin.android.app.data.entity.home.HomeShowingComingMovies

/**
 * 正在热映/待映推荐的一部影片；[btnState] 1、2 售票中，3 想看，4 已想看
 */
data class ShowingComingMovieItem(
    val id: Long,
    val name: String,
    val pic: String,
    val score: String,
    var wantSeeCount: Long,
    val releaseDate: String,
    val tag: String,
    var btnState: Long
) {
    /**
     * 有评分时显示评分，否则显示想看人数
     */
    fun showScoreOrWantSee(): Boolean = hasScore() || wantSeeCount > 0

    /**
     * A score of "8.1" shows "8.1"; a score of "0" or an empty score with 1200 want-see shows
     * "1200人想看".
     */
    val formatScoreOrWantSee: Spanned
        get() = SpannedString(if (hasScore()) score else "${wantSeeCount}人想看")

    /**
     * An empty release date falls back to the want-see text.
     */
    val releaseDateOrWantSee: String
        get() = releaseDate.ifEmpty { "${wantSeeCount}人想看" }

    /**
     * Any non-empty score that does not parse to zero counts, so "0.0" fails while a non-numeric
     * text passes.
     */
    private fun hasScore(): Boolean = score.isNotEmpty() && score.toDoubleOrNull() != 0.0

    companion object {
        fun create(movie: HomeShowingComingMovies.Movie) = ShowingComingMovieItem(
            id = movie.id,
            name = movie.name.orEmpty(),
            pic = movie.pic.orEmpty(),
            score = movie.score.orEmpty(),
            wantSeeCount = movie.wantSeeCount,
            releaseDate = movie.releaseDate.orEmpty(),
            tag = movie.tag.orEmpty(),
            btnState = movie.btnState
        )
    }
}
