/*
 * Builds a tab strip covering every strong box position, active or locked, sorted by position and
 * labelled with that number. setData gives each tab NORMAL or LOCK and promotes the first locked
 * tab to CURRENT_LOCK. selectTab keeps at most one tab selected. Each item view reports actions
 * through its callback: a SELECT action updates the selection here first, and every action then
 * goes on to actionListener.
 */
package com.kotlin.android.card.monopoly.widget.coffer.tab

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.kotlin.android.app.data.entity.monopoly.StrongBoxPosition

class CofferTabAdapter : RecyclerView.Adapter<CofferTabAdapter.ViewHolder>() {

    private val tabs: ArrayList<Tab> by lazy {
        arrayListOf()
    }

    /**
     * Tab 事件监听
     */
    var actionListener: ((CofferTabItemView.TabItemInfo) -> Unit)? = null

    override fun getItemCount(): Int = tabs.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(tabs[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val tabItemView = CofferTabItemView(context = parent.context)
        // The selection is updated before actionListener runs, so the listener already sees the
        // new state.
        tabItemView.action = {
            when (it.type) {
                CofferTabItemView.ActionType.SELECT -> selectTab(it.index)
                else -> {}
            }
            actionListener?.invoke(it)
        }
        return ViewHolder(tabItemView)
    }

    /**
     * 选择标签
     */
    fun selectTab(index: Int) {
        // Other selected tabs are cleared first, refreshing only the rows that change. An
        // out-of-range index throws at tabs[index].
        tabs.forEachIndexed { i, it ->
            if (i == index) return@forEachIndexed
            if (it.state == CofferTabItemView.State.SELECT) {
                it.state = CofferTabItemView.State.NORMAL
                notifyItemChanged(i)
            }
        }
        tabs[index].state = CofferTabItemView.State.SELECT
        notifyItemChanged(index)
    }

    /**
     * 设置数据
     */
    fun setData(data: List<StrongBoxPosition>) {
        tabs.clear()
        // Example: position 1 active, 2 and 3 inactive gives NORMAL, CURRENT_LOCK, LOCK.
        data.sortedBy { it.position }.forEach {
            tabs.add(
                Tab(it.position,
                    if (it.isActive) CofferTabItemView.State.NORMAL else CofferTabItemView.State.LOCK
                )
            )
        }
        // 将第一个锁定的标签标记为当前锁定
        tabs.firstOrNull { it.state == CofferTabItemView.State.LOCK }?.let {
            it.state = CofferTabItemView.State.CURRENT_LOCK
        }
        notifyDataSetChanged()
    }

    class ViewHolder(val view: CofferTabItemView) : RecyclerView.ViewHolder(view) {
        fun bind(tab: Tab, i: Int) {
            view.label = tab.label.toString()
            view.state = tab.state
        }
    }

    data class Tab(val label: Long, var state: CofferTabItemView.State = CofferTabItemView.State.LOCK)

}
