/*
 * Builds a strong-box screen: a horizontal tab strip with one tab per position and a card grid of
 * up to 6 cards for the selected position. setData sorts the positions and hands them to the tab
 * adapter, then shows the first active one. Tab events are mapped back to positions by index in
 * that same sorted list, so positions and the adapter must stay in step. Selecting a tab swaps the
 * grid's cards; opening a tab reports OPEN_POSITION and the put-pocket button reports PUT_POCKET
 * through action.
 */
package com.kotlin.android.card.monopoly.widget.coffer

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.kotlin.android.app.data.entity.monopoly.Card
import com.kotlin.android.app.data.entity.monopoly.StrongBoxPosition
import com.kotlin.android.card.monopoly.R
import com.kotlin.android.card.monopoly.databinding.FragCofferBinding
import com.kotlin.android.card.monopoly.widget.card.view.CheckCardView
import com.kotlin.android.card.monopoly.widget.coffer.tab.CofferTabAdapter
import com.kotlin.android.card.monopoly.widget.coffer.tab.CofferTabItemView
import com.kotlin.android.card.monopoly.widget.holder.CofferTabItemDecoration

/**
 * 保险箱：按位置分标签，每个已开通位置 6 格；选中卡片后可放回口袋，未开通的位置可申请开通
 */
class CofferView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    enum class ActionType {
        OPEN_POSITION, // 开通位置
        PUT_POCKET // 放回口袋
    }

    private val binding = FragCofferBinding.inflate(LayoutInflater.from(context), this, true)
    private val positions = ArrayList<StrongBoxPosition>()
    private val tabAdapter = CofferTabAdapter()

    /**
     * 操作回调：[position] 为保险箱位置，[cards] 为选中的卡片
     */
    var action: ((type: ActionType, position: Int, cards: List<Card>) -> Unit)? = null

    init {
        binding.checkCardView.limit = 6
        binding.checkCardView.spec = CheckCardView.Spec.COFFER
        binding.putPocketView.setText(R.string.card_monopoly_put_pocket)
        binding.recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerView.addItemDecoration(CofferTabItemDecoration())
        binding.recyclerView.adapter = tabAdapter
        // The tab index is looked up in positions, the list the adapter was given; an index out of
        // range gives null, so SELECT clears the grid and OPEN reports nothing.
        tabAdapter.actionListener = { info ->
            val pos = positions.getOrNull(info.index)
            when (info.type) {
                CofferTabItemView.ActionType.SELECT -> showPosition(pos)
                CofferTabItemView.ActionType.OPEN -> pos?.let {
                    action?.invoke(ActionType.OPEN_POSITION, it.position.toInt(), emptyList())
                }
            }
        }
        binding.putPocketView.setOnClickListener {
            // The selection is copied, so the list given to action does not follow later selection
            // changes in checkCardView; nothing is reported when no card is selected.
            val cards = ArrayList(binding.checkCardView.selectedCards)
            if (cards.isNotEmpty()) {
                action?.invoke(ActionType.PUT_POCKET, binding.checkCardView.position, cards)
            }
        }
    }

    private fun showPosition(pos: StrongBoxPosition?) {
        // With no position, the grid is reset to position 0 with no cards.
        binding.checkCardView.position = pos?.position?.toInt() ?: 0
        binding.checkCardView.data = pos?.cardList
    }

    fun setData(data: List<StrongBoxPosition>?) {
        positions.clear()
        // Sorting by position: input positions 3, 1, 2 become tabs 1, 2, 3, and if 1 is inactive
        // and 2 is active, first is 1 and position 2 is shown. When none is active, first is -1,
        // no tab is selected and showPosition(null) empties the grid.
        positions.addAll(data.orEmpty().sortedBy { it.position })
        tabAdapter.setData(positions)
        val first = positions.indexOfFirst { it.isActive }
        if (first >= 0) {
            tabAdapter.selectTab(first)
        }
        showPosition(positions.getOrNull(first))
    }
}
