/*
 * Display model for a movie linked from community content; create turns a RoMovie into
 * ready-to-show strings, and showScore is false whenever the score is empty.
 */
package com.kotlin.android.ugc.detail.component.bean

import com.kotlin.android.app.data.ProguardRule
import com.kotlin.android.app.data.entity.community.content.CommunityContent

/**
 * 内容里链接到的影片
 * @property movieStatus Long 按钮状态（1预售 2购票 3想看 4已想看）
 * @property score String 评分，空时不显示
 */
data class LinkMovieViewBean(
    var movieId: Long = 0L,
    var score: String = "",
    var isWanna: Boolean = false,
    var movieStatus: Long = 0L,
    var movieNameStr: String = "",
    var img: String = "",
    var movieDurationAndType: String = "",
    var movieReleaseDateAndLocation: String = ""
) : ProguardRule {
    fun showScore(): Boolean = score.isNotEmpty()

    companion object {
        // Null strings become empty, and the non-empty ones of minutes and genres are joined by "
        // / ", e.g. "120分钟" and null give "120分钟"; date and area are concatenated before 上映, e.g.
        // "2020-01-01" and null give "2020-01-01上映", and if both are empty the line is "".
        fun create(movie: CommunityContent.RoMovie): LinkMovieViewBean =
            LinkMovieViewBean(
                movie.movieId, movie.score ?: "", movie.isWanna, movie.movieStatus,
                movie.name ?: "", movie.imgUrl ?: "",
                listOf(movie.minutes, movie.genreTypes).filterNot { it.isNullOrEmpty() }.joinToString(" / "),
                if (movie.releaseDate.isNullOrEmpty() && movie.releaseArea.isNullOrEmpty()) ""
                else (movie.releaseDate ?: "") + (movie.releaseArea ?: "") + "上映"
            )
    }
}
