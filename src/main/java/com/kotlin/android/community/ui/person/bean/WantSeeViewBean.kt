/*
 * Turns a WantSeeInfo.Movie into a flat row model for the personal page's want-to-see and seen
 * lists, and wraps it in a list binder. createBinder builds a CommunityWantSeeBinder row with the
 * caller's type. buildWantSeeViewBean builds a CommunityTimeLineBinder row with type 0 and fills
 * the timeline fields from the movie's want-to-see time. Both go through create, which copies the
 * movie's fields and joins its directors and actors into single strings.
 */
package com.kotlin.android.community.ui.person.bean

import com.kotlin.android.app.data.entity.community.person.WantSeeInfo
import com.kotlin.android.community.R
import com.kotlin.android.community.ui.person.binder.CommunityTimeLineBinder
import com.kotlin.android.community.ui.person.binder.CommunityWantSeeBinder
import com.kotlin.android.mtime.ktx.getString
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 想看/看过的影片行
 * type: 0 想看，1 看过
 */
data class WantSeeViewBean(
    var movieId: Long = 0,
    var movieName: String? = null,
    var movieNameEn: String? = null,
    var moviePic: String? = null,
    var year: String? = null,
    var earliestReleaseDate: String? = null,
    var releaseContent: String? = null,
    var rating: String? = null,
    var ratingFinal: String? = null,
    var ratingHintText: String? = null,
    var director: String? = null,
    var actors: String? = null,
    var canPlay: Boolean = false,
    var hasTicket: Boolean = false,
    var playState: Long = 0,
    var type: Long = 0,
    var count: Long = 0,
    var longInteractiveObj: WantSeeInfo.Content? = null,
    var shortInteractiveObj: WantSeeInfo.Content? = null,
    var dayTime: String? = null, // 时间轴：日
    var yearMonth: String? = null, // 时间轴：年月
    var showDate: Boolean = false, // 时间轴：显示日期
    var isFirstItem: Boolean = false // 时间轴：第一项
) {

    /**
     * True only when the user's own rating parses to a number above zero: "7.5" gives true, while
     * "0", null or a non-numeric text like "abc" fall back to 0.0 and give false.
     */
    fun hasScored(): Boolean = (ratingFinal?.toDoubleOrNull() ?: 0.0) > 0.0

    /**
     * Same test as hasScored but on the movie's general rating, so a row can show that score while
     * the user has none.
     */
    fun isShowScore(): Boolean = (rating?.toDoubleOrNull() ?: 0.0) > 0.0

    companion object {
        /**
         * The type is passed through unchanged; per the class comment 0 marks want-to-see and 1
         * seen.
         */
        fun createBinder(movie: WantSeeInfo.Movie, count: Long, type: Long): CommunityWantSeeBinder =
            CommunityWantSeeBinder(create(movie, count, type))

        /**
         * 时间轴项：想看时间分成日与年月，有时间时显示日期
         */
        fun buildWantSeeViewBean(movie: WantSeeInfo.Movie, count: Long, isFirst: Boolean): CommunityTimeLineBinder {
            // Timeline rows are always built with type 0.
            val bean = create(movie, count, 0L)
            // A null or non-positive time leaves dayTime and yearMonth null and showDate false, so
            // the row shows no date.
            movie.wantSeeTime?.takeIf { it > 0 }?.let { time ->
                val date = Date(time * 1000)
                // Both formats use the device's default locale and time zone; "dd" gives a
                // two-digit day and "yyyy.MM" the year and month joined by a dot.
                bean.dayTime = SimpleDateFormat("dd", Locale.getDefault()).format(date)
                bean.yearMonth = SimpleDateFormat("yyyy.MM", Locale.getDefault()).format(date)
                bean.showDate = true
            }
            // Set whether or not a date was found.
            bean.isFirstItem = isFirst
            return CommunityTimeLineBinder(bean)
        }

        /**
         * The movie's releaseDate fills both earliestReleaseDate and releaseContent. Directors and
         * actors are joined with " / ", so ["A", "B"] becomes "A / B", an empty list becomes ""
         * and a null list stays null.
         */
        private fun create(movie: WantSeeInfo.Movie, count: Long, type: Long): WantSeeViewBean =
                WantSeeViewBean(
                    movieId = movie.movieId,
                    movieName = movie.name,
                    movieNameEn = movie.nameEn,
                    moviePic = movie.img,
                    year = movie.year,
                    earliestReleaseDate = movie.releaseDate,
                    releaseContent = movie.releaseDate,
                    rating = movie.rating,
                    ratingFinal = movie.userRating,
                    ratingHintText = getString(R.string.score),
                    director = movie.directors?.joinToString(" / "),
                    actors = movie.actors?.joinToString(" / "),
                    canPlay = movie.canPlay,
                    hasTicket = movie.hasTicket,
                    playState = movie.playState,
                    type = type,
                    count = count,
                    longInteractiveObj = movie.longInteractiveObj,
                    shortInteractiveObj = movie.shortInteractiveObj
                )
    }
}
