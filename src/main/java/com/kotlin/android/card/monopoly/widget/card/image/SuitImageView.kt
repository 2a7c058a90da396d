/*
 * Shows a suit's cover: assigning data loads suitCover, using the default card image as the
 * placeholder, on error, and when the suit or its cover is missing.
 */
package com.kotlin.android.card.monopoly.widget.card.image

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.kotlin.android.app.data.entity.monopoly.Suit
import com.kotlin.android.card.monopoly.R
import com.kotlin.android.image.coil.ext.loadImage

/**
 * 套装图：显示套装封面，[data] 为当前的套装
 */
class SuitImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    var data: Suit? = null
        set(value) {
            field = value
            showCover()
        }

    init {
        scaleType = ScaleType.CENTER_CROP
        setImageResource(R.drawable.ic_card_default)
    }

    private fun showCover() {
        val cover = data?.suitCover
        // A null suit and an empty cover both fall back to the default image.
        if (cover.isNullOrEmpty()) {
            setImageResource(R.drawable.ic_card_default)
        } else {
            loadImage(cover, defaultImgRes = R.drawable.ic_card_default, errorImgRes = R.drawable.ic_card_default)
        }
    }
}
