/*
 * Builds a seat record from a SeatItem: icon and media file names become paths under
 * seatIconPath(), the unsedIconUrl and attachmentUrl values fill the URL fields, and the caller's
 * loader supplies the bitmap for the icon path.
 */
package com.kotlin.android.film.widget.seat

import android.graphics.Bitmap

/**
 * desc   : 可选座
 */
data class OptionalSeat(var iconPath: String,
                        var iconUrl: String? = null,
                        var mediaPath: String? = null,
                        var mediaUrl: String? = null,
                        var bitmap: Bitmap? = null) {

    companion object {
        fun create(item: SeatItem, bitmap: (String) -> Bitmap): OptionalSeat {
            val iconPath: String = if (item.iconFileName.isNullOrEmpty()) {
                ""
            } else {
                "${seatIconPath()}${item.iconFileName}"
            }
            val mediaPath: String = if (item.mediaFileName.isNullOrEmpty()) {
                ""
            } else {
                "${seatIconPath()}${item.mediaFileName}"
            }
            // A null or empty icon name gives an empty path, which is still passed to the bitmap
            // loader.
            return OptionalSeat(iconPath, item.unsedIconUrl,
                    mediaPath, item.attachmentUrl,
                    bitmap(iconPath))
        }
    }
}
