/*
 * A 72dp-wide item with a 64x90dp card image and the card name beneath it; card and state are set
 * separately and both are passed to the image.
 */
package com.kotlin.android.card.monopoly.widget.card.item

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import com.kotlin.android.app.data.entity.monopoly.Card
import com.kotlin.android.card.monopoly.widget.card.image.CardImageView
import com.kotlin.android.card.monopoly.widget.card.image.CardState

/**
 * 可选的卡片项：卡图和卡名，[state] 为选中或未选中
 */
class SelectCardItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val imageView = CardImageView(context)
    private val nameView = TextView(context).apply { textSize = 10f }

    var card: Card? = null
        set(value) {
            field = value
            imageView.card = value
            // A null card clears the name.
            nameView.text = value?.cardName
        }

    /**
     * Unlike CheckCardItemView, assigning card does not touch state, so the selection survives a
     * card change.
     */
    var state: CardState = CardState.FILL
        set(value) {
            field = value
            imageView.state = value
        }

    init {
        val dp = resources.displayMetrics.density
        // The item sets its own width of 72dp here.
        layoutParams = LayoutParams((72 * dp).toInt(), LayoutParams.WRAP_CONTENT)
        addView(imageView, LayoutParams((64 * dp).toInt(), (90 * dp).toInt()))
        addView(nameView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            // A 92dp top margin puts the name just below the 90dp image.
            topMargin = (92 * dp).toInt()
        })
    }
}
