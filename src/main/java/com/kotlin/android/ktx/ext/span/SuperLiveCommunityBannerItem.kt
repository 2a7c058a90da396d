package com.kotlin.android.ktx.ext.span

import android.content.Context
import androidx.annotation.DrawableRes

/**
 * [createImageSpan] under the name the goods rows call: [text] led by the icon [drawableRes].
 */
object SuperLiveCommunityBannerItem {

    fun buildImageSpan(text: String, context: Context, @DrawableRes drawableRes: Int): CharSequence =
        text.createImageSpan(context, drawableRes)
}
