/*
 * Title bar model for a detail page's publisher; create fills it from a content's creator, and the
 * albumTitle getter is exposed to Java as isAlbumTitle.
 */
package com.kotlin.android.ugc.detail.component.bean

import com.kotlin.android.app.data.ProguardRule
import com.kotlin.android.app.data.entity.community.content.CommunityContent

/**
 * 详情页标题栏：发布者信息
 * @property showFollow Boolean 是否显示关注按钮
 * @property authScore String 认证影评人评分，空则不显示
 * @property authType Long 认证类型，0 未认证
 * @property albumTitle Boolean 是否为相册标题
 */
data class UgcTitleBarBean(
    var userId: Long = 0L,
    var nickName: String = "",
    var avatarUrl: String = "",
    var createTime: String = "",
    var hasFollowed: Boolean = false,
    var showFollow: Boolean = true,
    var authScore: String = "",
    var authType: Long = 0L,
    @get:JvmName("isAlbumTitle")
    var albumTitle: Boolean = false
) : ProguardRule {
    /**
     * create sets only identity, avatar, time and follow state, so showFollow stays true,
     * authScore empty, authType 0 and albumTitle false; a null nikeName or avatar becomes empty.
     */
    companion object {
        /**
         * 发布者信息与发布时间
         */
        fun create(user: CommunityContent.CreateUser, createTime: String): UgcTitleBarBean = UgcTitleBarBean(
            userId = user.userId,
            nickName = user.nikeName ?: "",
            avatarUrl = user.avatarUrl ?: "",
            createTime = createTime,
            hasFollowed = user.followed
        )
    }
}
