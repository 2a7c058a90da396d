/*
 * Holds a nullable list of image records, each with an id, image string and type; every field has
 * a default, so all constructor arguments may be omitted.
 */
package com.kotlin.android.app.data.entity.image

import com.kotlin.android.app.data.ProguardRule

data class MovieImage(
        var imageInfos : List<ImageInfo>? = null
) : ProguardRule {

    data class ImageInfo(
        var id: Long? = 0,
        var image: String? = "",
        var type: Long? = 0
    ) : ProguardRule
}
