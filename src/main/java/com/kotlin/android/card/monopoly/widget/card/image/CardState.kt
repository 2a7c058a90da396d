package com.kotlin.android.card.monopoly.widget.card.image

/**
 * Card slot states; BoxImageView replaces the image for EMPTY, LOCK and NO_DISPLAY.
 */
enum class CardState {
    SELECTED, //已选中
    FILL, // 已填充
    EMPTY, // 未填充
    LOCK, // 锁定
    NO_DISPLAY // 不显示
}
