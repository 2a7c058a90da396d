package com.kotlin.android.publish.component.widget.article.view

/**
 *
 * 编辑文章item类型
 *
 *
 **/
enum class ItemType {
    /**
     * Declaration order sets each constant's ordinal, so reordering changes ordinal and compareTo
     * results.
     */
    IMAGE_CARD, // 图片卡片
    MOVIE_CARD, // 影视卡片
    GOODS_CARD, // 商品卡片
    TEXT_CARD,  // 文本卡片
    VIDEO_CARD, // 视频卡片
}
