/*
 * A horizontal RecyclerView over a SelectCardAdapter; selection model, selected cards, data and
 * the change listener are all forwarded to the adapter, and none of them is stored in this view.
 */
package com.kotlin.android.card.monopoly.widget.card.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.kotlin.android.app.data.entity.monopoly.Card
import com.kotlin.android.card.monopoly.widget.card.adapter.SelectCardAdapter

/**
 * 横向的卡片选择列表：单选、可取消的单选或多选
 */
class SelectCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    enum class SelectModel {
        /** 单选，再点取消 */
        SINGLE,

        /** 单选，不可取消 */
        SINGLE_NOT_CANCEL,

        /** 多选 */
        MULTIPART
    }

    private val cardAdapter = SelectCardAdapter()

    /**
     * The JVM name keeps this setter apart from the setSelectModel function.
     */
    @set:JvmName("updateSelectModel")
    var selectModel: SelectModel
        get() = cardAdapter.selectModel
        set(value) {
            cardAdapter.selectModel = value
        }

    /**
     * 已选中的卡片
     */
    @get:JvmName("selectedCardList")
    val selectedCards: ArrayList<Card>
        get() = cardAdapter.selectedCards

    init {
        layoutManager = LinearLayoutManager(context, HORIZONTAL, false)
        adapter = cardAdapter
    }

    fun setSelectModel(model: SelectModel) {
        selectModel = model
    }

    /**
     * The property getter is renamed to selectedCardList so this function can keep the
     * getSelectedCards name.
     */
    fun getSelectedCards(): ArrayList<Card> = selectedCards

    /**
     * The list is not kept here, so it cannot be read back from this view.
     */
    fun setData(cards: List<Card>?) {
        cardAdapter.setCards(cards)
    }

    /**
     * 选中的卡片变化时回调
     */
    fun setAction(action: ((ArrayList<Card>) -> Unit)?) {
        // Passing null removes the listener.
        cardAdapter.selectionListener = action
    }
}
