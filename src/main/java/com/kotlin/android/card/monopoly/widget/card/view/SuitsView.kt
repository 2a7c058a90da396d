/*
 * Shows suits in a three-column grid and passes a tapped suit to the callback set with setAction;
 * the adapter is built once, and setData only swaps its list.
 */
package com.kotlin.android.card.monopoly.widget.card.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.kotlin.android.app.data.entity.monopoly.Suit
import com.kotlin.android.card.monopoly.widget.card.adapter.SuitsAdapter

/**
 * 套装列表：三列网格，点一个套装以该套装回调
 */
class SuitsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    private var action: ((Suit?) -> Unit)? = null
    /**
     * The adapter's lambda reads action when a suit is tapped, so setAction can be called before
     * or after data arrives and the newest callback wins.
     */
    private val suitsAdapter = SuitsAdapter { action?.invoke(it) }

    init {
        layoutManager = GridLayoutManager(context, 3)
        adapter = suitsAdapter
    }

    fun setData(suits: List<Suit>?) {
        suitsAdapter.setSuits(suits)
    }

    fun setAction(action: (Suit?) -> Unit) {
        this.action = action
    }

    /**
     * 列表底部留白 [edgeBottom] 像素，最后一行可滚到留白之上
     */
    fun setEdgeBottom(edgeBottom: Int) {
        // With clipping off, items scroll into the bottom padding instead of being cut at its
        // edge; the other three paddings are kept as they are.
        clipToPadding = false
        setPadding(paddingLeft, paddingTop, paddingRight, edgeBottom)
    }
}
