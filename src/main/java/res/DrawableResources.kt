/*
 * Fetches a drawable resource through ContextCompat, which may return null.
 */
package res

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

/**
 * 按 id 取图片资源
 */
object DrawableResources {

    fun getDrawable(context: Context, @DrawableRes id: Int): Drawable? = ContextCompat.getDrawable(context, id)
}
