/*
 * Lays out my wish as a row built in code: a square card image on the left, and a column on the
 * right with the card name above the wish content. Assigning data pushes the card, name and
 * content straight into the three child views, and a null wish or card sets the texts to empty.
 */
package com.kotlin.android.card.monopoly.widget.wish

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.kotlin.android.app.data.entity.monopoly.MyWish
import com.kotlin.android.card.monopoly.widget.card.image.CardImageView

/**
 * 我的心愿：心愿卡片、卡片名与心愿内容
 */
class WishTitleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val cardImageView = CardImageView(context)
    private val nameView = TextView(context)
    private val contentView = TextView(context)

    var data: MyWish? = null
        set(value) {
            field = value
            cardImageView.card = value?.card
            nameView.text = value?.card?.cardName.orEmpty()
            contentView.text = value?.content.orEmpty()
        }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        // 60 dp in pixels; at density 2.0 the card image is 120 × 120 px.
        val size = (60 * resources.displayMetrics.density).toInt()
        addView(cardImageView, LayoutParams(size, size))
        addView(LinearLayout(context).apply {
            orientation = VERTICAL
            addView(nameView)
            addView(contentView)
        }, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
    }
}
