/*
 * Card kinds; PublishCardView inflates a different layout for each.
 */
package com.kotlin.android.publish.component.widget

/**
 * 发布内容里可添加的卡片：图片卡片、电影卡片
 */
enum class ItemType {
    IMAGE_CARD,
    MOVIE_CARD
}
