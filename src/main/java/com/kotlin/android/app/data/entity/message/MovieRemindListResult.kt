package com.kotlin.android.app.data.entity.message

import com.kotlin.android.app.data.ProguardRule

/**
 * 电影提醒列表（按 [nextStamp] 翻页）
 */
data class MovieRemindListResult(
    var nextStamp: String? = null,
    var pageSize: Long? = 0,
    var items: List<MovieRemind>? = null,
    var hasNext: Boolean? = null
) : ProguardRule {

    /**
     * 一条电影提醒：影片（id、名称、海报、类型、年代、国家、评分）、提醒日期与提示语、是否未读
     */
    data class MovieRemind(
        var messageId: String? = null,
        var movieId: Long? = null,
        var movieName: String? = null,
        var movieImg: String? = null,
        var movieType: String? = null,
        var movieYear: String? = null,
        var movieCountry: String? = null,
        var movieRate: String? = null,
        var notifyDate: String? = null,
        var notifyTips: String? = null,
        var unread: Boolean? = null
    ) : ProguardRule
}
