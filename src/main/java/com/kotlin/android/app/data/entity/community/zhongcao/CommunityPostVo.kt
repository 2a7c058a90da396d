/*
 * Holds one community post in a data class of mutable properties, each with a default, so it can
 * be built empty and filled field by field; the companion holds the mediaType value for video.
 */
package com.kotlin.android.app.data.entity.community.zhongcao

import com.kotlin.android.app.data.ProguardRule

/**
 * Description: 社区帖子Vo
 *
 */
data class CommunityPostVo(
    var id: Long = 0,
    var title: String? = null,
    var coverUrl: String? = null,
    var mediaType: String? = null,
    var imageCount: Long = 0L,
    var author: CommunityAuthorTempVo? = null,
    var likeCount: Long = 0L,
    var favoriteCount: Long = 0L,
    var commentCount: Long = 0L,
    var productCard: CommunityPostProductCardVo? = null,
    var publishedAt: String? = null
) : ProguardRule {
    companion object {
        /**
         * mediaType is a nullable String rather than an enum, so a video post carries this exact
         * text, and String equality is case-sensitive.
         */
        const val MEDIA_TYPE_VIDEO = "VIDEO"
    }
}
