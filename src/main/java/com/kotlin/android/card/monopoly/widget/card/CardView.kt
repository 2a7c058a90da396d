/*
 * A frame inflated from a layout that holds a 12-slot card grid and compose and save buttons; the
 * layout's discard button is hidden. Both buttons go through onAction, which copies the grid
 * selection and calls action with the button's type only when something is selected.
 */
package com.kotlin.android.card.monopoly.widget.card

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.kotlin.android.app.data.entity.monopoly.Card
import com.kotlin.android.card.monopoly.R
import com.kotlin.android.card.monopoly.databinding.FragCardBinding
import com.kotlin.android.card.monopoly.widget.card.view.CheckCardView
import com.kotlin.android.ktx.ext.core.setGone

/**
 * 我的口袋：卡片格子（12 格），选中卡片后可合成套装或存入保险箱
 */
class CardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    enum class ActionType {
        COMPOSE, // 合成套装
        SAVE_COFFER // 存入保险箱
    }

    private val binding = FragCardBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * 操作回调，附带选中的卡片；未选卡片时不回调
     */
    var action: ((type: ActionType, cards: List<Card>) -> Unit)? = null

    init {
        binding.checkCardView.limit = 12
        binding.checkCardView.spec = CheckCardView.Spec.CARD
        // Hidden here, and nothing in this class shows it again.
        binding.discardView.setGone()
        // Button texts are set in code, replacing any text the layout gives.
        binding.composeView.setText(R.string.card_monopoly_compose)
        binding.saveCofferView.setText(R.string.card_monopoly_save_coffer)
        binding.composeView.setOnClickListener { onAction(ActionType.COMPOSE) }
        binding.saveCofferView.setOnClickListener { onAction(ActionType.SAVE_COFFER) }
    }

    private fun onAction(type: ActionType) {
        // The copy keeps the list handed to action unaffected by later selection changes.
        val cards = ArrayList(binding.checkCardView.selectedCards)
        if (cards.isNotEmpty()) {
            action?.invoke(type, cards)
        }
    }

    fun setData(cards: List<Card>?) {
        binding.checkCardView.data = cards
    }
}
