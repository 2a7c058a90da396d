/*
 * Paged movies a user wants to see or has seen. items defaults to an empty list, and paging
 * follows hasNext with nextStamp as the cursor.
 */
package com.kotlin.android.app.data.entity.community.person

import com.kotlin.android.app.data.ProguardRule

/**
 * 用户想看/看过的影片（分页）
 */
data class WantSeeInfo(
    // 总数
    var count: Long = 0,
    // 是否有下一页
    var hasNext: Boolean = false,
    // 下一页时间标签
    var nextStamp: String? = null,
    var items: List<Movie> = emptyList()
) : ProguardRule {

    /**
     * One movie row. An unrated userRating may be null or "0", so check both. wantSeeTime is in
     * seconds: 1600000000 becomes 1600000000000 for millisecond APIs.
     */
    data class Movie(
        var movieId: Long = 0,
        var name: String? = null,
        var nameEn: String? = null,
        var img: String? = null,
        // 上映年份
        var year: String? = null,
        // 最早上映日期
        var releaseDate: String? = null,
        // 评分
        var rating: String? = null,
        // 用户评分，未评为null或0
        var userRating: String? = null,
        var directors: List<String>? = null,
        var actors: List<String>? = null,
        // 是否可播放
        var canPlay: Boolean = false,
        // 是否可购票
        var hasTicket: Boolean = false,
        // 1 正在热映  3 预售
        var playState: Long = 0,
        // 长影评
        var longInteractiveObj: Content? = null,
        // 短影评
        var shortInteractiveObj: Content? = null,
        // 标记想看的时间（秒）
        var wantSeeTime: Long? = null
    ) : ProguardRule

    /**
     * Review reference shared by the long and short review fields.
     */
    data class Content(
        var contentId: Long = 0,
        var title: String? = null,
        var mixWord: String? = null
    ) : ProguardRule
}
