package com.kotlin.android.app.data.entity.community.content

import com.kotlin.android.app.data.ProguardRule

/**
 * 评论列表（一页）
 */
data class CommentList(
    var totalCount: Long = 0L,
    var hasNext: Boolean = false,
    var items: List<Item>? = null
) : ProguardRule {

    /**
     * 一条评论；[releasedState] 为 false 时评论尚在审核中
     */
    data class Item(
        var commentId: Long = 0L,
        var type: Long = 0L,
        var content: String? = null,
        var userId: Long = 0L,
        var nickname: String? = null,
        var avatarUrl: String? = null,
        var praiseCount: Long = 0L,
        var replyCount: Long = 0L,
        var publishDateStamp: Long = 0L,
        var releasedState: Boolean = true,
        var objType: Long = 0L,
        var objId: Long = 0L,
        var bodyWords: String? = null,
        var images: List<Image>? = null,
        var createUser: User? = null,
        var userCreateTime: Time? = null,
        var interactive: Interactive? = null,
        var replies: List<Reply>? = null
    ) : ProguardRule

    /** 评论或回复的图片 */
    data class Image(
        var imageId: String? = null,
        var imageUrl: String? = null
    ) : ProguardRule

    /** 发布者 */
    data class User(
        var userId: Long = 0L,
        var nikeName: String? = null,
        var avatarUrl: String? = null,
        var authType: Long = 0L
    ) : ProguardRule

    /** 发布时间 */
    data class Time(
        var stamp: Long? = null
    ) : ProguardRule

    /** 互动数据；[userPraised] 1 已赞，2 已踩 */
    data class Interactive(
        var praiseUpCount: Long = 0L,
        var praiseDownCount: Long = 0L,
        var userPraised: Long? = null
    ) : ProguardRule

    /** 评论下的一条回复 */
    data class Reply(
        var replyId: Long = 0L,
        var body: String? = null,
        var images: List<Image>? = null,
        var createUser: User? = null,
        var userCreateTime: Time? = null
    ) : ProguardRule
}
