/*
 * A RecyclerView in a three-column grid whose properties forward to one CheckCardAdapter: spec,
 * limit (the adapter's fillCount), data, selection listener, item action and selected cards. Only
 * data and position keep a value here; the rest read and write the adapter directly.
 */
package com.kotlin.android.card.monopoly.widget.card.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.kotlin.android.app.data.entity.monopoly.Card
import com.kotlin.android.card.monopoly.widget.card.adapter.CheckCardAdapter

/**
 * 卡位网格（口袋、保险箱、机器人口袋）：卡位数由 [spec] 决定，前 [limit] 个空位可用、其后的空位锁定；
 * 点有卡的卡位切换选中，选中变化回调 [selectChange]，每次点击回调 [action]。
 */
class CheckCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    /**
     * [spec] 为卡位数
     */
    enum class Spec(val spec: Int) {
        /** 口袋 */
        CARD(12),

        /** 保险箱 */
        COFFER(6),

        /** 机器人口袋 */
        ROBOT(6)
    }

    private val cardAdapter = CheckCardAdapter()

    /**
     * 保险箱位置
     */
    var position: Int = 0

    /**
     * Renames the setter on the JVM so it does not clash with the setSpec function below.
     */
    @set:JvmName("updateSpec")
    var spec: Spec
        get() = cardAdapter.spec
        set(value) {
            cardAdapter.spec = value
        }

    /**
     * 可用的卡位数
     */
    var limit: Int
        get() = cardAdapter.fillCount
        set(value) {
            cardAdapter.fillCount = value
        }

    /**
     * The field keeps the last list, which the getter returns.
     */
    var data: List<Card>? = null
        set(value) {
            field = value
            cardAdapter.setCards(value)
        }

    var selectChange: ((ArrayList<Card>) -> Unit)?
        get() = cardAdapter.selectionListener
        set(value) {
            cardAdapter.selectionListener = value
        }

    var action: ((CheckCardAdapter.ActionEvent) -> Unit)?
        get() = cardAdapter.itemAction
        set(value) {
            cardAdapter.itemAction = value
        }

    /**
     * 已选中的卡片
     */
    val selectedCards: ArrayList<Card>
        get() = cardAdapter.selectedCards

    init {
        // Three columns: 12 slots form 4 rows, 6 slots form 2 rows.
        layoutManager = GridLayoutManager(context, 3)
        adapter = cardAdapter
    }

    fun setSpec(spec: Spec) {
        this.spec = spec
    }
}
