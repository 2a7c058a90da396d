/*
 * Builds a sold-seat record from a SoldImage, turning its icon file name into a path under
 * seatIconPath().
 */
package com.kotlin.android.film.widget.seat

import android.graphics.Bitmap

/**
 * desc   : 已出售
 */
data class SoldSeat(val iconPath: String,
                    val iconUrl: String? = null,
                    var bitmap: Bitmap? = null) {

    companion object {
        fun create(sold: SoldImage, bitmap: (String) -> Bitmap): SoldSeat {
            val iconPath: String = if (sold.iconFileName.isNullOrEmpty()) {
                ""
            } else {
                "${seatIconPath()}${sold.iconFileName}"
            }
            // soldImageUrl becomes iconUrl; an empty path still goes to the loader.
            return SoldSeat(iconPath, sold.soldImageUrl, bitmap(iconPath))
        }
    }
}
