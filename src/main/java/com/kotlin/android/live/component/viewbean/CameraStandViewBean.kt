/*
 * One camera position's id, title, image and selection, with getters that return 12f/14f text size
 * and corner 4/6 for portrait or landscape.
 */
package com.kotlin.android.live.component.viewbean

/**
 * 一个机位：竖屏列表里字小、圆角小，横屏列表里字大、圆角大
 */
data class CameraStandViewBean(
    var videoId: Long = 0,
    var title: String? = null,
    var img: String? = null,
    var isSelected: Boolean = false
) {
    fun getItemTextSize(isPortrait: Boolean): Float = if (isPortrait) 12f else 14f

    fun getItemCardCorner(isPortrait: Boolean): Int = if (isPortrait) 4 else 6
}
