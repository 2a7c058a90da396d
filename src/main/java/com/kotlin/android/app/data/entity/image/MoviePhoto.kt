/*
 * Holds image records shaped like those in MovieImage, but here the list defaults to an empty
 * ArrayList rather than null.
 */
package com.kotlin.android.app.data.entity.image

import com.kotlin.android.app.data.ProguardRule

data class MoviePhoto(
    var images: List<Image>? = ArrayList()
) : ProguardRule {

    data class Image(
            var id: Long? = 0,
            var image: String? = "",
            var type: Long? = 0
    ) : ProguardRule
}
