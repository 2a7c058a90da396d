package com.kotlin.android.app.data.entity.search

import com.kotlin.android.app.data.ProguardRule

/**
 * 联合搜索结果：每类结果一个列表及其总数
 */
data class UnionSearch(
    var movies: List<Movie>? = null,
    var moviesCount: Long? = null,
    var cinemas: List<Cinema>? = null,
    var cinemaCount: Long? = null,
    var locationCinemas: List<Cinema>? = null,
    var locationCinemasCount: Long? = null,
    var persons: List<Person> = emptyList(),
    var personsCount: Long? = null,
    var articles: List<Article>? = null,
    var articlesCount: Long? = null,
    var userInfos: List<User>? = null,
    var userInfosCount: Long? = null,
    var posts: List<Post>? = null,
    var postsCount: Long? = null,
    var filmComments: List<FilmComment>? = null,
    var filmCommentsCount: Long? = null,
    var families: List<Family>? = null,
    var familiesCount: Long? = null,
    var logs: List<Log>? = null,
    var logsCount: Long? = null,
    var filmList: List<FilmList>? = null,
    var filmListCount: Long? = null,
    var videoList: List<Media>? = null,
    var videoCount: Long? = null,
    var audioList: List<Media>? = null,
    var audioCount: Long? = null,
    var fundingList: List<Funding>? = null,
    var fundingCount: Long? = null,
    var presaleList: List<Funding>? = null,
    var presaleCount: Long? = null,
    var designerList: List<Designer>? = null,
    var designerCount: Long? = null
) : ProguardRule
