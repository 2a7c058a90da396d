/*
 * Gives a DropDownMenu one grid of condition choices per title, built new each time getView is
 * called for a position. Positions 0, 1 and 2 map to genres, locations and sorts, and every other
 * position maps to years, so a fifth title would show years again. A click in any grid reports the
 * index and the item's name, value and from:to range, with an empty string or 0 for missing
 * fields.
 */
package com.kotlin.android.home.ui.findmovie.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.kotlin.android.app.data.entity.search.ConditionResult
import com.kotlin.android.home.R
import com.kotlin.android.widget.filter.DropDownMenu
import com.kotlin.android.widget.filter.adapter.FilterAdapter
import com.kotlin.android.widget.filter.view.SingleGridView

/**
 * 找影视筛选菜单：[titles] 依次为类型、地区、排序、年代，选中一项回调 [onSelect]（下标、名称、取值、年代"起:止"）
 */
class DropMenuAdapter(
    private val context: Context,
    private val conditionResult: ConditionResult,
    private val titles: Array<String>,
    private val onSelect: (index: Int, name: String, cdId: Long, year: String) -> Unit
) : DropDownMenu.MenuAdapter {

    override fun getMenuCount(): Int = titles.size

    /**
     * Throws if the menu asks for a position beyond the titles array.
     */
    override fun getMenuTitle(position: Int): String = titles[position]

    override fun getView(position: Int, parent: FrameLayout): View {
        val list = when (position) {
            0 -> conditionResult.genres
            1 -> conditionResult.locations
            2 -> conditionResult.sorts
            else -> conditionResult.years
        }
        return SingleGridView<ConditionResult.Content>(context).adapter(ConditionAdapter()).apply {
            // The list is copied into an ArrayList of nullable items to match setList's type; a
            // null condition list is passed as null.
            setList(list?.let { ArrayList<ConditionResult.Content?>(it) }, -1)
            // For example, an item with from 1990 and to 1999 reports "1990:1999", while a null
            // item reports "", 0 and "0:0".
            mOnItemClickListener = { index, item ->
                onSelect(index, item?.name.orEmpty(), item?.value ?: 0L, "${item?.from ?: 0L}:${item?.to ?: 0L}")
            }
        }
    }

    private inner class ConditionAdapter : FilterAdapter<ConditionResult.Content>() {
        /**
         * Reuses convertView when one is given; the cast assumes the root of lv_item_filter is a
         * TextView.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View =
            (convertView ?: LayoutInflater.from(context).inflate(R.layout.lv_item_filter, parent, false)).apply {
                (this as TextView).text = getItem(position)?.name
            }
    }
}
