package com.kotlin.android.app.data.entity.community.album

import com.kotlin.android.app.data.ProguardRule

/**
 * 相册（个人中心相册列表的一项）
 */
data class AlbumInfo(
    var id: Long = 0L
) : ProguardRule
