package com.kotlin.android.app.data.entity.search

import com.kotlin.android.app.data.ProguardRule

/**
 * 搜索结果——文章
 */
data class Article(
    var articleId: Long? = null,
    var articleTitle: String? = null,
    var image: String? = null,
    var publishTime: Long? = null,
    var author: User? = null
) : ProguardRule
