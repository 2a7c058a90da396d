/*
 * Lays out, in code, a horizontal row of two card images with an exchange arrow between them.
 * setData puts DealCardInfo.card on the left and propCard on the right, and passes null on to
 * CardImageView when the info or a card is null.
 */
package com.kotlin.android.card.monopoly.widget.dialog.view

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.kotlin.android.app.data.entity.monopoly.Card
import com.kotlin.android.app.data.entity.monopoly.ItemData
import com.kotlin.android.app.data.entity.monopoly.UserInfo
import com.kotlin.android.card.monopoly.widget.card.image.CardImageView

/**
 * 交易卡片：左边是发起方拿出的卡片 [DealCardInfo.card]，右边是想换的卡片 [DealCardInfo.propCard]
 */
class DealCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val cardWidth = dp(70)

    private val cardView = CardImageView(context)
    private val exchangeView = TextView(context).apply {
        text = "⇄"
        gravity = Gravity.CENTER
    }
    private val propCardView = CardImageView(context)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        // Cards are 70 dp wide and 4/3 of that tall, using integer division; at density 2 this is
        // 140 by 186 px.
        addView(cardView, LayoutParams(cardWidth, cardWidth * 4 / 3))
        addView(exchangeView, LayoutParams(dp(40), LayoutParams.WRAP_CONTENT))
        addView(propCardView, LayoutParams(cardWidth, cardWidth * 4 / 3))
    }

    fun setData(data: DealCardInfo?) {
        cardView.setCard(data?.card)
        propCardView.setCard(data?.propCard)
    }

    /**
     * Converts with the system display metrics rather than this view's context, so the size
     * follows the device screen density.
     */
    private fun dp(value: Int): Int = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, value.toFloat(), Resources.getSystem().displayMetrics
    ).toInt()

    /**
     * [type] 交易类型，[userInfo] 交易对象，[card] 我的卡片，[propCard] 对方的卡片，[itemData] 交易记录
     */
    data class DealCardInfo(
        var type: Int = 0,
        var userInfo: UserInfo? = null,
        var card: Card? = null,
        var propCard: Card? = null,
        var itemData: ItemData? = null
    )
}
