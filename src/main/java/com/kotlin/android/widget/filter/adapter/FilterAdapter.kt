/*
 * Base ListView-style adapter holding a list of nullable items that setData replaces wholesale.
 * getItem returns null for a position past the end, and item ids are the positions.
 */
package com.kotlin.android.widget.filter.adapter

import android.widget.BaseAdapter

/**
 * 筛选项列表的 adapter，子类提供 getView
 */
abstract class FilterAdapter<T> : BaseAdapter() {

    protected val data = ArrayList<T?>()

    /**
     * 替换全部数据，null 时清空
     */
    fun setData(list: ArrayList<T?>?) {
        // The elements are copied into data, so later changes to the passed list aren't seen until
        // setData is called again.
        data.clear()
        list?.let { data.addAll(it) }
        notifyDataSetChanged()
    }

    override fun getCount(): Int = data.size

    override fun getItem(position: Int): T? = data.getOrNull(position)

    override fun getItemId(position: Int): Long = position.toLong()
}
