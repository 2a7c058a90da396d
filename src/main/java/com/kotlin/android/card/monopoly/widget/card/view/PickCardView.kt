/*
 * A RecyclerView showing a PickCardAdapter in a three-column grid; Spec's single value ROBOT has 6
 * slots, which is two rows of three.
 */
package com.kotlin.android.card.monopoly.widget.card.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.kotlin.android.card.monopoly.widget.card.adapter.PickCardAdapter

/**
 * 拾取卡片的卡位网格，卡位数由 [Spec] 决定
 */
class PickCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    /**
     * [spec] 为卡位数
     */
    enum class Spec(val spec: Int) {
        /** 机器人口袋 */
        ROBOT(6)
    }

    private val cardAdapter = PickCardAdapter()

    init {
        layoutManager = GridLayoutManager(context, 3)
        adapter = cardAdapter
    }
}
