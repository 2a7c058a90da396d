/*
 * Chooses how a binding loads an image. A video goes to the Coil loadImage extension with video
 * decoding; anything else goes to ImageBindingAdapter with its size and rounding.
 */
package image

import android.graphics.drawable.Drawable
import android.widget.ImageView
import app.image.ImageBindingAdapter
import com.kotlin.android.image.coil.ext.loadImage

/**
 * 绑定类加载图片的入口：尺寸以 dp 计，交给 [ImageBindingAdapter.loadImage]；视频封面走视频解码。
 */
object ImageLoader {

    /**
     * JvmStatic lets Java and binding code call this as a static method.
     */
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
    ) {
        // A video load passes only the source, the placeholder and circleCrop, so width, height
        // and roundedRadius are not used on this path.
        if (isVideo) {
            imageView.loadImage(source = url, defaultImg = defaultImg, circleCrop = circleCrop, isVideo = true)
        } else {
            ImageBindingAdapter.loadImage(imageView, url, width, height, circleCrop, defaultImg, roundedRadius)
        }
    }

    /**
     * [loadImage] under the name the find-movie top-list entry's binding calls
     */
    @JvmStatic
    fun load(
        imageView: ImageView,
        url: String?,
        width: Int,
        height: Int,
        circleCrop: Boolean,
        defaultImg: Drawable?,
        roundedRadius: Int?,
        isVideo: Boolean
    ) = loadImage(imageView, url, width, height, circleCrop, defaultImg, roundedRadius, isVideo)
}
