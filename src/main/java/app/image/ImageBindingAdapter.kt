/*
 * Lets layout XML load an image into an ImageView by passing a URL, dp width and height,
 * circle-crop flag, placeholder drawable and corner radius to the coil loadImage extension.
 * Because requireAll is false, any subset of these attributes may be set, and data binding passes
 * 0, false or null for the ones that are missing.
 */
package app.image

import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.kotlin.android.image.coil.ext.loadImage

/**
 *
 *@property load_image:图片地址
 *@property load_image_width 图片的宽 （dp）
 *@property load_image_height 图片的高 （dp）
 *@property load_image_circle_crop 是否按圆形裁切
 *@property load_image_roundedRadius 图片的圆角的角度
 */
object ImageBindingAdapter {

    /**
     * 加载图片
     */
    @JvmStatic
    @BindingAdapter(
        value = [
            "load_image",
            "load_image_width",
            "load_image_height",
            "load_image_circle_crop",
            "load_image_default_img",
            "load_image_roundedRadius",
        ],
        requireAll = false
    )
    fun loadImage(
        imageView: ImageView,
        url: String?,
        width: Int = 0,
        height: Int = 0,
        circleCrop: Boolean = false,
        defaultImg: Drawable? = null,
        roundedRadius: Int? = null
    ) {

        // Sizes are converted from dp to pixels with the system display metrics, and toInt
        // truncates the result, so 100 dp at density 2.0 gives 200 px and 0 stays 0. A null radius
        // becomes 0f.
        imageView.loadImage(
            source = url,
            width = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                width.toFloat(),
                Resources.getSystem().displayMetrics
            ).toInt(),
            height = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                height.toFloat(),
                Resources.getSystem().displayMetrics
            ).toInt(),
            defaultImg = defaultImg, // 使用传入的默认图片
            circleCrop = circleCrop,
            roundedRadius = roundedRadius?.toFloat() ?: 0f,
        )

    }

}
