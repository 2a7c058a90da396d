package com.kotlin.android.home.ui.superlivev2

/**
 * 推荐卡片：[contentId]/[type] 打开的内容详情，[imgUrl] 封面，[title] 标题；
 * [webUrl] 不为空时点击打开网页
 */
data class RecommendCardItem(
    val contentId: Long = 0L,
    val type: Long = 0L,
    val imgUrl: String = "",
    val title: String = "",
    val webUrl: String = ""
)
