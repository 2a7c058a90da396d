/*
 * One page of an album's images; totalCount is the overall count and items holds the returned
 * images.
 */
package com.kotlin.android.app.data.entity.community.album

import com.kotlin.android.app.data.ProguardRule

/**
 * 相册中的图片列表
 */
data class ImageListInAlbum(
    var totalCount: Long = 0L,
    var items: List<Image>? = null
) : ProguardRule {
    data class Image(
        var id: Long = 0L,
        var fileId: String? = null,
        var fileUrl: String? = null
    ) : ProguardRule
}
