/*
 * A 64x90dp card slot that shows a card as FILL, or an empty slot as EMPTY, and sends the card to
 * action when tapped.
 */
package com.kotlin.android.card.monopoly.widget.card.item

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.kotlin.android.app.data.entity.monopoly.Card
import com.kotlin.android.card.monopoly.widget.card.image.CardImageView
import com.kotlin.android.card.monopoly.widget.card.image.CardState

/**
 * 可拾取的卡位：点击有卡的卡位以该卡回调 [action]
 */
class PickCardItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val imageView = CardImageView(context)

    var action: ((Card) -> Unit)? = null

    var card: Card? = null
        set(value) {
            field = value
            imageView.card = value
            // There is no selected state here; the state always follows the card.
            imageView.state = if (value == null) CardState.EMPTY else CardState.FILL
        }

    init {
        val dp = resources.displayMetrics.density
        addView(imageView, LayoutParams((64 * dp).toInt(), (90 * dp).toInt()))
        setOnClickListener {
            // Taps on an empty slot do nothing; action is read at tap time.
            card?.let { action?.invoke(it) }
        }
    }
}
