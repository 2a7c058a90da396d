package com.kotlin.android.app.data.entity.search

import com.kotlin.android.app.data.ProguardRule

/**
 * 搜索联想词
 */
data class SearchSuggest(
    var suggestions: List<SearchSuggestItem>? = null
) : ProguardRule

/**
 * 一条联想结果：[type] 0 影片，1 影院，2 影人，5 文章，6 用户，7 影评，8 帖子，9 日志，10 家族，11 影单，12 视频，13 音频
 */
data class SearchSuggestItem(
    var type: Long? = null,
    var id: Long? = null,
    var title: String? = null,
    var cover: String? = null,
    // 影片
    var movieId: Long? = null,
    var titleCn: String? = null,
    var titleEn: String? = null,
    var year: String? = null,
    var rating: Double? = null,
    var movieType: String? = null,
    var locationName: String? = null,
    var releaseStatus: Long? = null,
    var canPlay: Long? = null,
    var saleType: Long? = null,
    // 影人
    var personId: Long? = null,
    var profession: String? = null,
    var loveDeep: Double? = null,
    var personMovies: List<PersonMovie>? = null,
    // 影院 / 家族
    var cinemaId: Long? = null,
    var name: String? = null,
    var address: String? = null,
    var featureInfos: String? = null,
    var distance: Double? = null,
    var familyId: Long? = null,
    var imageUrl: String? = null,
    var summary: String? = null,
    var memberNum: Long? = null,
    // 用户
    var userId: Long? = null,
    var nickName: String? = null,
    var headUrl: String? = null,
    var sign: String? = null,
    var isAuth: Long? = null,
    var authType: Long? = null,
    var fansCount: Long? = null,
    var isFocus: Long? = null,
    // 影单
    var authorImg: String? = null,
    var authorId: Long? = null,
    var authorName: String? = null,
    var films: String? = null,
    var collectNum: Long? = null,
    var authTag: Long? = null,
    // 内容
    var postTitle: String? = null,
    var articleTitle: String? = null,
    var filmCommentTitle: String? = null,
    var logTitle: String? = null
) : ProguardRule
