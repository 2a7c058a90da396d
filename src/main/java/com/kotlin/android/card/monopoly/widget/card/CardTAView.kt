/*
 * A vertical layout with a 12-slot card grid above two equal-width buttons, pick and deal. Each
 * button copies the grid's current selection and calls action with its ActionType only when that
 * copy is non-empty.
 */
package com.kotlin.android.card.monopoly.widget.card

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.kotlin.android.app.data.entity.monopoly.Card
import com.kotlin.android.card.monopoly.R
import com.kotlin.android.card.monopoly.widget.card.view.CheckCardView

/**
 * TA 的口袋：卡片格子，选中卡片后可拿走或发起交易
 */
class CardTAView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    enum class ActionType {
        PICK, // 拿卡
        DEAL // 交易
    }

    /**
     * Both the limit and the spec are set to the pocket size of 12.
     */
    private val checkCardView = CheckCardView(context).apply {
        limit = 12
        spec = CheckCardView.Spec.CARD
    }

    /**
     * 操作回调，附带选中的卡片；未选卡片时不回调
     */
    var action: ((type: ActionType, cards: List<Card>) -> Unit)? = null

    init {
        orientation = VERTICAL
        addView(checkCardView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        // A 36dp button height, e.g. 108px at density 3.
        val h = (36 * resources.displayMetrics.density).toInt()
        addView(LinearLayout(context).apply {
            addView(actionView(R.string.card_monopoly_pick_up, ActionType.PICK), LayoutParams(0, h, 1f))
            addView(actionView(R.string.card_monopoly_deal, ActionType.DEAL), LayoutParams(0, h, 1f))
        })
    }

    private fun actionView(text: Int, type: ActionType) = TextView(context).apply {
        gravity = Gravity.CENTER
        setText(text)
        setOnClickListener {
            // Because this is a copy, later selection changes in the grid do not alter the list
            // handed to action.
            val cards = ArrayList(checkCardView.selectedCards)
            if (cards.isNotEmpty()) {
                action?.invoke(type, cards)
            }
        }
    }

    fun setData(cards: List<Card>?) {
        checkCardView.data = cards
    }
}
