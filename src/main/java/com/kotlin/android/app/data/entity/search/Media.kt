package com.kotlin.android.app.data.entity.search

import com.kotlin.android.app.data.ProguardRule

/**
 * 搜索结果——视频/音频内容
 */
data class Media(
    var id: Long? = null,
    var title: String? = null,
    var cover: String? = null,
    var authorImg: String? = null,
    var authorName: String? = null,
    var commentNum: Long? = null,
    var likeNum: Long? = null,
    var createTime: Long? = null,
    var isLikeUp: Boolean? = null
) : ProguardRule
