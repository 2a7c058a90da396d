/*
 * Lets the user walk a region tree one level per page: page 0 lists the top-level regions, and
 * each later page lists the children of the region picked on the page before. The init block
 * rebuilds the starting path by matching each given id against the previous match's children, and
 * pageCount starts at that path's length. Each page gets its own SelectRegionListAdapter. A click
 * cuts the shared path at the current page and appends the region, then either passes the full
 * path to selectCallback when the region has no children, or adds one page and scrolls to it.
 */
package com.kotlin.android.mine.ui.address.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.kotlin.android.app.data.entity.mine.address.RegionInfo
import com.kotlin.android.app.data.entity.mine.address.RegionInfoList
import com.kotlin.android.mine.R as MineR
import kotlin.math.max

class SelectRegionViewPageAdapter(
    val regionInfoList: RegionInfoList,
    regionPath: List<RegionInfo>?,
    val selectCallback: (regionPath: List<RegionInfo>) -> Unit
) : PagerAdapter() {

    private var pageCount = 1
    private val regionPath: MutableList<RegionInfo> = mutableListOf()

    init {
        if (!regionPath.isNullOrEmpty()) {
            for ((index, region) in regionPath.withIndex()) {
                val subRegionList = if (index == 0) {
                    regionInfoList.list
                } else {
                    this.regionPath.getOrNull(index - 1)?.children
                }
                // A missing id ends the path there, since each later level looks up the match at
                // its own index minus one, which no longer exists.
                subRegionList?.find { it.locationId == region.locationId }?.let {
                    this.regionPath.add(it)
                }
            }
            pageCount = max(pageCount, this.regionPath.size)
        }
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        (container as ViewPager).apply {
            removeView(obj as View)
        }
    }

    /**
     * POSITION_NONE makes notifyDataSetChanged rebuild every page, so pages after a new pick are
     * refilled from the updated path.
     */
    override fun getItemPosition(obj: Any): Int = POSITION_NONE

    override fun getPageTitle(position: Int): CharSequence {
        return regionPath.getOrNull(position)?.locationName ?: "请选择"
    }

    override fun getCount(): Int = pageCount

    override fun isViewFromObject(view: View, obj: Any): Boolean = view == obj

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val pageView = LayoutInflater.from(container.context)
            .inflate(
                MineR.layout.layout_shipping_address_select_region_page_rv,
                container,
                false
            )
        val recyclerView = pageView.findViewById<RecyclerView>(MineR.id.recyclerView)
        val adapter = SelectRegionListAdapter(regionPath.getOrNull(position)?.locationId ?: 0L)
        // region rv fillData
        adapter.setItems(
            when (position) {
                0 -> regionInfoList.list
                else -> regionPath.getOrNull(position - 1)?.children
            }
        )
        adapter.regionSelectListener = { region ->
            container as ViewPager

            if (regionPath.size > container.currentItem) {
                // A pick on page 1 with a three-entry path keeps only the first entry, and the new
                // region becomes the second.
                regionPath.removeAll(
                    regionPath.subList(
                        container.currentItem,
                        regionPath.size
                    )
                )
            }
            regionPath.add(region)
            if (region.children.isNullOrEmpty()) {
                selectCallback.invoke(regionPath)
            } else {
                // One page past the current one: a pick on page 0 gives two pages and moves to
                // page 1.
                pageCount = container.currentItem + 1 + 1
                notifyDataSetChanged()
                container.setCurrentItem(pageCount - 1, true)
            }
        }
        recyclerView.adapter = adapter
        container.addView(pageView)
        return pageView
    }

}
