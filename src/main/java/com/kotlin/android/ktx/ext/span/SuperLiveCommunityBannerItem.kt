package com.kotlin.android.ktx.ext.span

import android.content.Context
import android.graphics.Color
import androidx.annotation.DrawableRes

/**
 * [createImageSpan] under the name the goods rows call: [text] led by the icon [drawableRes].
 */
object SuperLiveCommunityBannerItem {

    fun buildImageSpan(text: String, context: Context, @DrawableRes drawableRes: Int): CharSequence =
        text.createImageSpan(context, drawableRes)

    /** The title colour over a card's dark glass when its image gives no colour. */
    fun defaultTextColor(): Int = Color.WHITE
}
