/*
 * Forwards loadImage unchanged to image.ImageLoader, so callers that import this package get the
 * same video and non-video paths.
 */
package imageloader

import android.graphics.drawable.Drawable
import android.widget.ImageView

/**
 * 同 [image.ImageLoader]（另一处导入名）
 */
object ImageLoader {

    @JvmStatic
    fun loadImage(
        imageView: ImageView,
        url: String?,
        width: Int,
        height: Int,
        circleCrop: Boolean,
        defaultImg: Drawable?,
        roundedRadius: Int?,
        isVideo: Boolean
    ) = image.ImageLoader.loadImage(imageView, url, width, height, circleCrop, defaultImg, roundedRadius, isVideo)
}
