/*
 * An image view for a card slot driven by two independent properties: assigning card loads the
 * cover image, and assigning state adjusts alpha, selection, background and visibility. setCard
 * sets both, deriving the state from the card when none is given.
 */
package com.kotlin.android.card.monopoly.widget.card.image

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.kotlin.android.app.data.entity.monopoly.Card
import com.kotlin.android.card.monopoly.R
import com.kotlin.android.image.coil.ext.loadImage

/**
 * 卡片图：显示卡片封面，[state] 为选中、填充、空、锁定等状态
 */
class CardImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    var card: Card? = null
        set(value) {
            field = value
            fillData()
        }

    var state: CardState = CardState.FILL
        set(value) {
            field = value
            notifyChange()
        }

    init {
        scaleType = ScaleType.CENTER_CROP
        setImageResource(R.drawable.ic_card_default)
    }

    /**
     * Sets the card first, then the state; without an explicit state, null gives EMPTY and a card
     * gives FILL.
     */
    fun setCard(card: Card?, state: CardState = if (card == null) CardState.EMPTY else CardState.FILL) {
        this.card = card
        this.state = state
    }

    private fun fillData() {
        // Uses cardCover when non-empty, otherwise fakeImageUrl.
        val cover = card?.cardCover?.takeIf { it.isNotEmpty() } ?: card?.fakeImageUrl
        if (cover.isNullOrEmpty()) {
            // With no usable URL, a missing card shows the empty-slot image and a card without a
            // cover shows the default.
            setImageResource(if (card == null) R.drawable.ic_card_empty else R.drawable.ic_card_default)
        } else {
            loadImage(cover, defaultImgRes = R.drawable.ic_card_default, errorImgRes = R.drawable.ic_card_default)
        }
    }

    private fun notifyChange() {
        // Only LOCK dims to 0.4 and only SELECTED gets the selected background (0 clears it);
        // NO_DISPLAY is INVISIBLE, so the slot keeps its space.
        alpha = if (state == CardState.LOCK) 0.4f else 1f
        isSelected = state == CardState.SELECTED
        setBackgroundResource(if (state == CardState.SELECTED) R.drawable.bg_card_selected else 0)
        visibility = if (state == CardState.NO_DISPLAY) INVISIBLE else VISIBLE
    }
}
