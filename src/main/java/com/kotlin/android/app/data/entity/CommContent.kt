/*
 * Models one community content item and reuses CommunityContent's nested types for movie, group,
 * author authority and interaction data. getImg returns the URL at a position, or null when images
 * is null, the index is out of range, or that image has no URL. For example, index 2 of a
 * two-image list gives null.
 */
package com.kotlin.android.app.data.entity

import com.kotlin.android.app.data.ProguardRule
import com.kotlin.android.app.data.entity.community.content.CommunityContent

/**
 * 社区内容（推荐流、关注流、收藏中的一条内容）
 *
 * @param contentId 内容id（为 0 时以推荐id [recId] 代替）
 * @param type 内容类型
 */
data class CommContent(
    var contentId: Long = 0L,
    var recId: Long = 0L,
    var type: Long = 0L,
    var title: String? = null,
    var images: List<Image>? = null,
    var userCreateTime: UserCreateTime? = null,
    var fcMovie: CommunityContent.FcMovie? = null,
    var group: CommunityContent.Group? = null,
    var creatorAuthority: CommunityContent.CreatorAuthority? = null,
    var interactive: CommunityContent.Interactive? = null
) : ProguardRule {

    /**
     * 第 [index] 张图片的地址，没有时为 null
     */
    fun getImg(index: Int): String? = images?.getOrNull(index)?.imageUrl

    /**
     * Each image keeps only its URL.
     */
    data class Image(
        var imageUrl: String? = null
    ) : ProguardRule

    /**
     * 发布时间（[show] 为展示文案）
     */
    data class UserCreateTime(
        var stamp: Long = 0L,
        var show: String? = null
    ) : ProguardRule

    /**
     * 内容作者
     */
    class User : ProguardRule
}
