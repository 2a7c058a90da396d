/*
 * Supplies one full-size CheckCardView page per active strong box position, in ascending position
 * order. setData rebuilds the page list and rebinds everything. onBindViewHolder then passes each
 * view its position number, unlock limit, card list and the shared selectChangeListener. Card
 * actions from a page reach the constructor callback with the view's position attached, so callers
 * know which box an event came from.
 */
package com.kotlin.android.card.monopoly.widget.coffer

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.kotlin.android.app.data.entity.monopoly.Card
import com.kotlin.android.app.data.entity.monopoly.StrongBoxPosition
import com.kotlin.android.card.monopoly.widget.card.adapter.CheckCardAdapter
import com.kotlin.android.card.monopoly.widget.card.view.CheckCardView
import com.kotlin.android.ktx.ext.log.Logger

/**
 * @see CheckCardView
 */
class CofferViewPagerAdapter(
    private val action: ((CheckCardAdapter.ActionEvent) -> Unit)? = null
) : RecyclerView.Adapter<CofferViewPagerAdapter.ViewHolder>() {

    /**
     * Holds only active positions, sorted ascending, so page index i shows element i.
     */
    private val positions: ArrayList<StrongBoxPosition> = arrayListOf()

    /**
     * 选中改变监听
     */
    var selectChangeListener: ((ArrayList<Card>) -> Unit)? = null

    override fun getItemCount(): Int = positions.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // 根据 tab 位置找保险柜位置
        // Pages map by index onto the sorted active positions, so every page gets one.
        val strongBoxPosition = positions.getOrNull(position)
        // 绑定数据
        holder.bind(strongBoxPosition, position, selectChangeListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Inside apply, the position read by the action lambda is the view's own property, read
        // when the event fires. It therefore reflects the most recent bind, not the state at
        // creation.
        val cardView = CheckCardView(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            // 延迟到下一帧设置规格
            post { applyCofferSpec(this) }
            // 设置操作回调，附带当前保险柜位置
            action = {
                it.position = position
                this@CofferViewPagerAdapter.action?.invoke(it)
            }
        }
        return ViewHolder(cardView)
    }

    /**
     * 应用保险柜规格
     */
    private fun applyCofferSpec(view: CheckCardView) {
        // This runs through post from onCreateViewHolder, so the spec changes on the frame after
        // the view is created.
        view.spec = CheckCardView.Spec.COFFER
    }

    /**
     * 释放
     */
    fun release() {
    }

    /**
     * 设置数据
     *
     * @param data 元素为保险柜位置实体类
     */
    fun setData(data: List<StrongBoxPosition>) {
        positions.clear()
        // Example: inputs with positions 3 (active), 1 (active) and 2 (inactive) give pages [1,
        // 3]. The index from forEachIndexed is not used.
        data.sortedBy { it.position }.forEachIndexed { _, pos ->
            if (pos.isActive) positions.add(pos)
        }
        notifyDataSetChanged()
    }

    class ViewHolder(val view: CheckCardView) : RecyclerView.ViewHolder(view) {
        fun bind(pos: StrongBoxPosition?, index: Int, listener: ((tabs: ArrayList<Card>) -> Unit)? = null) {
            pos?.let {
                Logger.log("pager index=$index, pos=${pos.position}, limit=${pos.unlockStrongBoxCount.toInt()}")
                view.position = pos.position.toInt()
                // The limit comes from the position's unlock count, converted with toInt().
                view.limit = pos.unlockStrongBoxCount.toInt()
                view.selectChange = listener
                view.data = pos.cardList
            }
            if (pos == null) {
                view.position = 0
                view.limit = 0
                Logger.log("pager position=-0, limit=-0")
            }
        }
    }

}
