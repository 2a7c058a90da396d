/*
 * Builds a selected-seat record from a SelectedImage by turning its icon, tips and media file
 * names into paths under seatIconPath() and keeping the matching URLs and text as subtitles. Two
 * caller-supplied loaders make the icon and tips bitmaps while create runs.
 */
package com.kotlin.android.film.widget.seat

import android.graphics.Bitmap

/**
 * desc   : 已选座位
 */
data class SelectedSeat(var iconPath: String,
                        var iconUrl: String? = null,
                        var tipsPath: String? = null,
                        var tipsUrl: String? = null,
                        var mediaPath: String? = null,
                        var mediaUrl: String? = null,
                        var subtitles: String? = null, //片段字幕
                        var bitmap: Bitmap? = null,
                        var tipsBitmap: Bitmap? = null) {

    companion object {
        fun create(selected: SelectedImage, bitmap: (String) -> Bitmap, tipsBitmap: (String?) -> Bitmap): SelectedSeat {
            val path = if (selected.iconFileName.isNullOrEmpty()) {
                ""
            } else {
                "${seatIconPath()}${selected.iconFileName}"
            }

            // Same rule as the icon path: a null or empty name gives an empty string, otherwise
            // the prefix is joined to the name.
            val tipsPath = if (selected.tipsFileName.isNullOrEmpty()) {
                ""
            } else {
                "${seatIconPath()}${selected.tipsFileName}"
            }

            val mediaPath = if (selected.mediaFileName.isNullOrEmpty()) {
                ""
            } else {
                "${seatIconPath()}${selected.mediaFileName}"
            }

            // ampleIconUrl fills tipsUrl and attachmentFileUrl fills mediaUrl; each loader
            // receives its computed path, even when empty.
            return SelectedSeat(path, selected.iconUrl,
                    tipsPath, selected.ampleIconUrl,
                    mediaPath, selected.attachmentFileUrl,
                    selected.text,
                    bitmap(path), tipsBitmap(tipsPath))
        }
    }
}
