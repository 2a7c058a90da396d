package com.kotlin.android.film.widget.seat

/**
 * 座位图样式：座位图标与座位间距（px）
 */
class SeatStyle(
    val icon: SeatIcon = SeatIcon(),
    val spacing: Int = icon.getPictureWidth() / 4
)
