/*
 * Shows data-center tags as rounded chips in a RecyclerView, each drawn from the tag's name and
 * selected flag. setTags replaces the adapter's list and redraws every row. onBindViewHolder hands
 * one Tags item and its position to the holder. A click sends that item, its position and the
 * adapter to onItemClick. The adapter never toggles isSelect itself, so the caller must update the
 * data and call setTags again to show a new selection.
 */
package com.kotlin.android.mine.ui.datacenter.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.kotlin.android.mine.R
import com.kotlin.android.mine.bean.DataCenterViewBean
import com.kotlin.android.mine.databinding.MineItemTagDataCenterBinding
import com.kotlin.android.mtime.ktx.getColor
import com.kotlin.android.mtime.ktx.ext.ShapeExt

class TagsListAdapter(

    val onItemClick: ((DataCenterViewBean.Tags, Int, TagsListAdapter) -> Unit)? = null
) : RecyclerView.Adapter<TagsListAdapter.ViewHolder>() {

    /**
     * The adapter's own list: it changes only through setTags, which replaces all of its contents.
     */
    private val tags = ArrayList<DataCenterViewBean.Tags>()

    override fun getItemCount(): Int {
        return tags.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Skips binding for any position outside the list.
        if (position in 0 until tags.size) {
            holder.bind(tags[position], position, this)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = MineItemTagDataCenterBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false)
        return ViewHolder(binding, onItemClick)
    }

    /**
     * 设置数据
     */
    fun setTags(data: ArrayList<DataCenterViewBean.Tags>) {
        tags.clear()
        tags.addAll(data)
        // The whole list may have changed, so every row is redrawn.
        notifyDataSetChanged()
    }

    class ViewHolder(var binding: MineItemTagDataCenterBinding,
                     val onItemClick: ((DataCenterViewBean.Tags, Int,
                                        TagsListAdapter) -> Unit)? = null)
        : RecyclerView.ViewHolder(binding.root) {

        /**
         * Corner radius given to ShapeExt for both the selected and the unselected chip
         * background.
         */
        val cornerRadius = 15

        private fun handleItemClick(
            holder: ViewHolder,
            tags: DataCenterViewBean.Tags,
            position: Int,
            adapter: TagsListAdapter,
            view: View
        ) {
            // Nothing happens when no callback was given. The clicked view is not passed on.
            holder.onItemClick?.invoke(tags, position, adapter)
        }

        fun bind(data: DataCenterViewBean.Tags, position: Int,
            adapter: TagsListAdapter) {
            // Every chip is rounded. Only the fill and text colors differ: color_20a0da_alpha_10
            // with color_20a0da text when selected, and color_f2f3f6 with color_8798af text
            // otherwise.
            binding.tagText?.let {
                it.text = data.tagName

                if (data.isSelect) {
                    ShapeExt.setRoundBackground(it, R.color.color_20a0da_alpha_10, cornerRadius)
                    it.setTextColor(getColor(R.color.color_20a0da))
                } else {
                    ShapeExt.setRoundBackground(it, R.color.color_f2f3f6, cornerRadius)
                    it.setTextColor(getColor(R.color.color_8798af))
                }
            }
            // The listener is reset on each bind, so a recycled row reports the item and position
            // it was last bound to.
            binding.root.setOnClickListener {context ->
                handleItemClick(this,data, position,adapter,context)
            }
        }
    }

}
