/*
 * Carries one community post's display fields plus error fields that can share the same payload,
 * and errorMessage reports an error only when kind marks one.
 */
package com.kotlin.android.app.data.entity.community.zhongcao

import com.kotlin.android.app.data.ProguardRule

data class CommunityPostDetailVo(
    var id: Long = 0,
    var title: String? = null,
    var coverUrl: String? = null,
    var mediaType: String? = null,
    var imageCount: Long = 0,
    var author: CommunityAuthorTempVo? = null,
    var likeCount: Long = 0,
    var favoriteCount: Long = 0,
    var commentCount: Long = 0,
    var publishedAt: String? = null,
    var productCard: CommunityPostProductCardVo? = null,
    var content: String? = null,
    var imageUrls: List<String>? = null,
    var kind: String? = null,
    var sysCode: Long? = null,
    var bizCode: Long? = null,
    var detail: String? = null,
    var path: String? = null,
    var ts: String? = null
): ProguardRule {
    fun errorMessage(default: String?): String? =
        if (kind == "SYSTEM" || kind == "BUSINESS") {
            // Falls back from detail to default to a fixed text, skipping null or blank values;
            // for example, detail "  " and default "Timeout" yield "Timeout".
            detail?.takeIf { it.isNotBlank() } ?: default?.takeIf { it.isNotBlank() } ?: "请求失败"
        } else {
            null
        }
}
