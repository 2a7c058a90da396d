package com.kotlin.android.search.newcomponent.ui.result.bean

import com.kotlin.android.app.data.ProguardRule

/**
 * 搜索结果——文章
 */
data class ArticleItem(
    var articleId: Long = 0L,
    var articleTitle: String = "",
    var image: String = "",
    var authorNickName: String = "",
    var publishTime: Long = 0L
) : ProguardRule
