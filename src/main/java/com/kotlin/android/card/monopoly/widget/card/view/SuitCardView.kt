/*
 * A horizontal RecyclerView over a SuitCardAdapter; taps come back through the lambda given to the
 * adapter and go on to the callback set by setAction. setData keeps the list in shownCards so data
 * can return it.
 */
package com.kotlin.android.card.monopoly.widget.card.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.kotlin.android.app.data.entity.monopoly.Card
import com.kotlin.android.card.monopoly.widget.card.adapter.SuitCardAdapter

/**
 * 套装的卡片：横向列出，点一张以该卡片回调（其 position 为点中的序号）
 */
class SuitCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    private var action: ((Card) -> Unit)? = null
    /**
     * The lambda reads action at call time, so setting it later takes effect; before setAction,
     * taps are dropped.
     */
    private val cardAdapter = SuitCardAdapter { action?.invoke(it) }

    init {
        layoutManager = LinearLayoutManager(context, HORIZONTAL, false)
        adapter = cardAdapter
    }

    /** 当前显示的卡片 */
    val data: List<Card>? get() = shownCards
    private var shownCards: List<Card>? = null

    /**
     * Keeps the list for data, then passes it to the adapter.
     */
    fun setData(cards: List<Card>?) {
        shownCards = cards
        cardAdapter.setCards(cards)
    }

    fun setAction(action: (Card) -> Unit) {
        this.action = action
    }
}
