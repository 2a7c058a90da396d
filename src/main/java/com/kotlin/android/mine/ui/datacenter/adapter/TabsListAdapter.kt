/*
 * Shows data-center tabs in a RecyclerView, drawing each row from the tab's name, count and
 * selected flag. setTabs replaces the adapter's list and redraws every row. onBindViewHolder
 * passes the whole list and the position to the holder, so the holder can tell whether a row is
 * the last one. A click sends the adapter's list, the position and the adapter to onItemClick. The
 * adapter never changes isSelect itself, so the caller must update the data and call setTabs
 * again.
 */
package com.kotlin.android.mine.ui.datacenter.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.kotlin.android.mine.R
import com.kotlin.android.mine.bean.DataCenterViewBean
import com.kotlin.android.mine.databinding.MineItemTabDataCenterBinding
import com.kotlin.android.mtime.ktx.getColor
import com.kotlin.android.mtime.ktx.ext.ShapeExt

class TabsListAdapter(
    val onItemClick: ((ArrayList<DataCenterViewBean.Tabs>, Int, TabsListAdapter) -> Unit)? = null
) : RecyclerView.Adapter<TabsListAdapter.ViewHolder>() {

    /**
     * The adapter's own list: setTabs replaces its contents, so changes to the caller's list do
     * not show until setTabs is called again.
     */
    private val tabs = ArrayList<DataCenterViewBean.Tabs>()

    override fun getItemCount(): Int {
        return tabs.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Skips binding for any position outside the list.
        if (position in 0 until tabs.size) {
            holder.bind(tabs, position, this)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = MineItemTabDataCenterBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false)
        return ViewHolder(binding, onItemClick)
    }

    /**
     * 设置数据
     */
    fun setTabs(data: ArrayList<DataCenterViewBean.Tabs>) {
        tabs.clear()
        tabs.addAll(data)
        // The whole list may have changed, so every row is redrawn.
        notifyDataSetChanged()
    }

    class ViewHolder(var binding: MineItemTabDataCenterBinding,
                     val onItemClick: ((ArrayList<DataCenterViewBean.Tabs>, Int, TabsListAdapter) -> Unit)? = null)
        : RecyclerView.ViewHolder(binding.root) {

        /**
         * Corner radius passed to ShapeExt for the selected tab's rounded background.
         */
        val cornerRadius = 6

        private fun handleItemClick(
            holder: ViewHolder,
            datas: ArrayList<DataCenterViewBean.Tabs>,
            position: Int,
            adapter: TabsListAdapter,
            view: View
        ) {
            // Nothing happens when no callback was given. The clicked view is not passed on.
            holder.onItemClick?.invoke(datas, position, adapter)
        }

        fun bind(
            data: ArrayList<DataCenterViewBean.Tabs>, position: Int,
            adapter: TabsListAdapter) {

            // A selected tab gets a rounded color_20a0da background; any other tab gets a plain
            // color_ffffff fill.
            binding.tabBgLayout?.let {
                if (data[position].isSelect) {
                    ShapeExt.setRoundBackground(it, R.color.color_20a0da, cornerRadius)
                } else {
                    ShapeExt.setColorBackground(it, R.color.color_ffffff)
                }
            }

            // The name and count text turn color_ffffff when selected, so they stand out on the
            // selected background.
            binding.amountText?.let {
                it.text = data[position].tabName
                if (data[position].isSelect) {
                    it.setTextColor(getColor(R.color.color_ffffff))
                } else {
                    it.setTextColor(getColor(R.color.color_8798af))
                }
            }

            binding.numText?.let {
                it.text = data[position].tabNum.toString()
                if (data[position].isSelect) {
                    it.setTextColor(getColor(R.color.color_ffffff))
                } else {
                    it.setTextColor(getColor(R.color.color_303a47))
                }
            }

            // The three checks run in order, and a later one overrides an earlier one. Rows before
            // the last get color_f2f3f6, the last row gets color_ffffff, and a selected row always
            // ends up color_20a0da. For example, with 3 tabs and position 2 selected, the line is
            // first set to color_ffffff and then to color_20a0da.
            binding.lineView?.let {
                if (data.size - 1 > position) {
                    it.setBackgroundColor(getColor(R.color.color_f2f3f6))
                }

                if (data.size - 1 == position) {
                    it.setBackgroundColor(getColor(R.color.color_ffffff))
                }

                if (data[position].isSelect) {
                    it.setBackgroundColor(getColor(R.color.color_20a0da))
                }
            }

            // The listener is reset on each bind and captures that bind's list and position. The
            // lambda parameter named context is the clicked View.
            itemView.setOnClickListener {context ->
                handleItemClick(this, data, position, adapter, context)
            }
        }

    }

}
