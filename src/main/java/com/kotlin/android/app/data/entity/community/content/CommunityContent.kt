/*
 * Holds one community content item as a tree of nested data classes. The top level keeps ids,
 * text, rating, flags and price fields, while author, time, interaction counts, linked movies or
 * people, family, covers, video and audio sit in the nested types. Every field has a default, so
 * an instance can be built with no arguments, and any missing nested object stays null. The same
 * Image type serves both images and covers, and RecommendContentList reuses the whole class for
 * its items.
 */
package com.kotlin.android.app.data.entity.community.content

import com.kotlin.android.app.data.ProguardRule
import com.kotlin.android.app.data.entity.common.MovieSubItemRating
import com.kotlin.android.app.data.entity.video.VideoPlayList

/**
 * 社区内容详情
 */
data class CommunityContent(
    var contentId: Long = 0L,
    var type: Long = 0L,
    var title: String? = null,
    var body: String? = null,
    var fcMovie: FcMovie? = null,
    var images: List<Image>? = null,
    var createUser: CreateUser? = null,
    var userCreateTime: UserCreateTime? = null,
    var fcRating: String? = null,
    var fcSubItemRatings: List<MovieSubItemRating>? = null,
    var fcType: Long? = null,
    var creatorAuthority: CreatorAuthority? = null,
    var commentPmsn: Long? = null,
    var interactive: Interactive? = null,
    var tags: List<Long?>? = null,
    var reObjs: List<ReObj>? = null,
    var top: Boolean = false,
    var essence: Boolean = false,
    var group: Group? = null,
    var covers: List<Image>? = null,
    var video: Video? = null,
    var audio: Audio? = null,
    var saleGold: Long? = null,
    var suitCount: Long? = null,
    var vote: Any? = null
) : ProguardRule {

    /** 视频内容：[showType] 展示方式，[videoResolutions] 各清晰度地址 */
    data class Video(
        var showType: Long = 0L,
        var videoResolutions: List<VideoPlayList.PlayUrl>? = null
    ) : ProguardRule

    /**
     * Audio part of a content item: a single nullable address that defaults to null.
     */
    data class Audio(
        var audioUrl: String? = null
    ) : ProguardRule

    /** 内容所属家族；[userJoin] 为当前用户的加入状态 */
    data class Group(
        var id: Long = 0L,
        var name: String? = null,
        var groupImgUrl: String? = null,
        var memberCount: Long = 0L,
        var groupDesc: String? = null,
        var userJoin: Long = 0L,
        var groupAuthority: Long? = null,
        var userPostCommentPmsn: Long? = null,
        var userGroupRole: Long? = null
    ) : ProguardRule

    /**
     * 作者可见的编辑按钮，[recId] 为编辑时带上的记录ID
     */
    data class BtnShow(
        var recId: Long = 0L
    ) : ProguardRule

    /** 内容关联的影片（评分、片长、类型、上映日期与地区） */
    data class FcMovie(
        var id: Long = 0L,
        var name: String? = null,
        var nameEn: String? = null,
        var imgUrl: String? = null,
        var rating: String? = null,
        var minutes: String? = null,
        var genreTypes: String? = null,
        var releaseDate: String? = null,
        var releaseArea: String? = null,
        var btnShow: Long? = null
    ) : ProguardRule

    /**
     * Used for both the images and the covers lists. All four fields are nullable strings, so any
     * entry can lack its URL or format.
     */
    data class Image(
        var imageId: String? = null,
        var imageDesc: String? = null,
        var imageUrl: String? = null,
        var imageFormat: String? = null
    ) : ProguardRule

    /**
     * Author of the content, also reused by AlbumInfo.userHomePage. Numeric fields default to 0,
     * so a missing userId reads as 0 rather than null.
     */
    data class CreateUser(
        var authType: Long = 0L,
        var avatarUrl: String? = null,
        var followed: Boolean = false,
        var nikeName: String? = null,
        var userId: Long = 0L,
        var fansCount: Long = 0L
    ) : ProguardRule

    /**
     * Creation time as a raw stamp plus a display string, show. stamp defaults to 0, so a missing
     * time reads as 0, unlike the nullable stamp of CommentList.Time.
     */
    data class UserCreateTime(
        var stamp: Long = 0L,
        var show: String? = null
    ) : ProguardRule

    /** 作者对内容的权限：[creatorContentStatus] 内容状态（[showCreatorContentStatus] 其文案，[reviewFailMsg] 审核不通过原因），[btnEdit] 是否显示编辑 */
    data class CreatorAuthority(
        var creatorContentStatus: Long? = null,
        var btnEdit: Long? = null,
        var showCreatorContentStatus: String? = null,
        var reviewFailMsg: String? = null
    ) : ProguardRule

    /**
     * Interaction figures, with every count defaulting to 0. userPraised is a plain Long
     * defaulting to 0 here, whereas PraiseState and CommentList.Interactive use a nullable one
     * where 1 means liked and 2 disliked. voteStat is typed Any and is stored as received.
     */
    data class Interactive(
        var commentCount: Long = 0L,
        var praiseDownCount: Long = 0L,
        var praiseUpCount: Long = 0L,
        var userCollected: Boolean = false,
        var userPraised: Long = 0L,
        var viewCount: Long = 0L,
        var userVoted: List<Long>? = null,
        var voteStat: Any? = null
    ) : ProguardRule

    /** 关联对象：影片或影人 */
    data class ReObj(
        var roMovie: RoMovie? = null,
        var roPerson: RoPerson? = null
    ) : ProguardRule

    /**
     * Linked movie reached through ReObj.roMovie. Score, minutes, genre and release fields are
     * kept as strings; movieStatus is a numeric code.
     */
    data class RoMovie(
        var movieId: Long = 0L,
        var score: String? = null,
        var isWanna: Boolean = false,
        var movieStatus: Long = 0L,
        var name: String? = null,
        var imgUrl: String? = null,
        var minutes: String? = null,
        var genreTypes: String? = null,
        var releaseDate: String? = null,
        var releaseArea: String? = null
    ) : ProguardRule

    /**
     * Linked person reached through ReObj.roPerson. Score, birthday and profession are nullable
     * strings.
     */
    data class RoPerson(
        var personId: Long = 0L,
        var name: String? = null,
        var score: String? = null,
        var imgUrl: String? = null,
        var birthday: String? = null,
        var profession: String? = null
    ) : ProguardRule
}
