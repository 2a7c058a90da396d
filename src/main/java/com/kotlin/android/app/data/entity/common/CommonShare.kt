package com.kotlin.android.app.data.entity.common

import com.kotlin.android.app.data.ProguardRule

/**
 * 分享信息：标题、摘要、链接、图片，微博另有描述
 */
data class CommonShare(
    var title: String? = null,
    var summary: String? = null,
    var url: String? = null,
    var imageUrl: String? = null,
    var wbDesc: String? = null
) : ProguardRule
