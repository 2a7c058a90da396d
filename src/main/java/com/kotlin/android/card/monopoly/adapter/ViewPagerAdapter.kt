/*
 * Shows a fixed list of holders as ViewPager pages. When the pager creates a page, the holder's
 * view is added and bound, and the holder itself becomes the page key. When the page is destroyed,
 * the view is removed.
 */
package com.kotlin.android.card.monopoly.adapter

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter

/**
 * 以 [ViewHolder] 为页的 ViewPager 适配器：页面加入容器时绑定
 */
class ViewPagerAdapter(private val holders: List<ViewHolder>) : PagerAdapter() {

    abstract class ViewHolder(val itemView: View) {
        abstract fun onBind()
    }

    override fun getCount(): Int = holders.size

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val holder = holders[position]
        // A view can have only one parent, so destroyItem must remove it before the same holder is
        // instantiated again.
        container.addView(holder.itemView)
        holder.onBind()
        return holder
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView((obj as ViewHolder).itemView)
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean = view == (obj as ViewHolder).itemView
}
