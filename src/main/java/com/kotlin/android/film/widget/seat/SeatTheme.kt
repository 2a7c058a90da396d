/*
 * Plain data holders for seat theme assets (icon, media and tips file names and their download
 * URLs), plus the folder they are stored under. seatIconPath needs CoreApp.instance to exist, and
 * it ends in a slash so a file name can be appended directly.
 */
package com.kotlin.android.film.widget.seat

import com.kotlin.android.core.CoreApp

/**
 * 座位主题素材（图标、多媒体文件下载到 [seatIconPath] 下）
 */
data class SeatItem(
    var iconFileName: String? = null,
    var mediaFileName: String? = null,
    var unsedIconUrl: String? = null,
    var attachmentUrl: String? = null
)

data class SelectedImage(
    var iconFileName: String? = null,
    var tipsFileName: String? = null,
    var mediaFileName: String? = null,
    var iconUrl: String? = null,
    var ampleIconUrl: String? = null,
    var attachmentFileUrl: String? = null,
    var text: String? = null
)

data class SoldImage(
    var iconFileName: String? = null,
    var soldImageUrl: String? = null
)

/**
 * 座位主题素材目录（以 / 结尾）
 */
fun seatIconPath(): String = "${CoreApp.instance.filesDir.absolutePath}/seat/"
