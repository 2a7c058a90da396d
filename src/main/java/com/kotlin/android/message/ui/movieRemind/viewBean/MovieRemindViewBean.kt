package com.kotlin.android.message.ui.movieRemind.viewBean

import app.message.remind.MovieRemindBinder
import com.kotlin.android.app.data.entity.message.MovieRemindListResult
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder

/**
 * 电影提醒一行：影片（id、名称、海报、类型、年代、国家、评分）、提醒日期与提示语、是否未读
 */
data class MovieRemindViewBean(
    var movieId: Long = 0L,
    var movieName: String? = null,
    var movieImg: String? = null,
    var movieType: String? = null,
    var movieYear: String? = null,
    var movieCountry: String? = null,
    var movieRate: String? = null,
    var notifyDate: String? = null,
    var notifyTips: String? = null,
    var isUnread: Boolean = false
) {
    companion object {
        fun toBinders(result: MovieRemindListResult): List<MultiTypeBinder<*>> = result.items.orEmpty().map {
            MovieRemindBinder(
                MovieRemindViewBean(
                    movieId = it.movieId ?: 0L,
                    movieName = it.movieName,
                    movieImg = it.movieImg,
                    movieType = it.movieType,
                    movieYear = it.movieYear,
                    movieCountry = it.movieCountry,
                    movieRate = it.movieRate,
                    notifyDate = it.notifyDate,
                    notifyTips = it.notifyTips,
                    isUnread = it.unread ?: false
                )
            )
        }
    }
}
