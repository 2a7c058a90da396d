package com.kotlin.android.article.component.item.bean

/**
 * 文章列表的一条：标题、配图、作者、评论数、发布时间；[type] 为内容类型，用于打开详情
 */
data class ArticleItem(
    var id: Long = 0L,
    var type: Long = 0L,
    var title: String? = null,
    var pics: List<String>? = null,
    var authorId: Long = 0L,
    var author: String? = null,
    var authorImg: String? = null,
    var commentCount: String? = null,
    var publishTime: String? = null,
    // 视频、音频文章在图片上显示标识
    var isVideo: Boolean = false,
    var isAudio: Boolean = false
) {
    /**
     * 第 [index] 张配图，没有时为 null
     */
    fun getPic(index: Int): String? = pics?.getOrNull(index)
}
