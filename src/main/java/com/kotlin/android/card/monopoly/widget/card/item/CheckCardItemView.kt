/*
 * A slot holding a 64x90dp CardImageView; assigning card passes it to the image and sets state to
 * EMPTY or FILL, and each state is forwarded to the image.
 */
package com.kotlin.android.card.monopoly.widget.card.item

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.kotlin.android.app.data.entity.monopoly.Card
import com.kotlin.android.card.monopoly.widget.card.image.CardImageView
import com.kotlin.android.card.monopoly.widget.card.image.CardState

/**
 * 卡位：有卡为填充，无卡为空位；[position] 为卡位序号
 */
class CheckCardItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val imageView = CardImageView(context)

    /**
     * Stored for callers; this class does not read it.
     */
    var position: Int = 0

    /**
     * 放入卡片即为填充（无卡为空位）
     */
    var card: Card? = null
        set(value) {
            field = value
            imageView.card = value
            // Setting a card resets any earlier state such as SELECTED or LOCK, so assign state
            // after the card.
            state = if (value == null) CardState.EMPTY else CardState.FILL
        }

    var state: CardState = CardState.EMPTY
        set(value) {
            field = value
            imageView.state = value
        }

    init {
        val dp = resources.displayMetrics.density
        addView(imageView, LayoutParams((64 * dp).toInt(), (90 * dp).toInt()))
    }
}
