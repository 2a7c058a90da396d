/*
 * Shows share platforms as pages of a ViewPager, where each page has four fixed slots. The caller
 * passes already grouped lists through setData, and each inner list becomes one page. For every
 * page the adapter inflates item_share_view and wraps it in a ShareViewHolder, which fills the
 * slots and routes taps to the click callback. The holder is returned as the page key, and the
 * pager uses its itemView to match and remove pages.
 */
package com.kotlin.android.share.ui.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import com.kotlin.android.share.R
import com.kotlin.android.share.SharePlatform

/**
 * description: 分享平台 ViewPager 的 Adapter，每页最多四个平台
 */
class SharePagerAdapter(
    private val context: Context,
    private val click: (platform: SharePlatform) -> Unit
) : PagerAdapter() {

    /**
     * One entry per page. The pager's page count is this list's size.
     */
    private val groups = arrayListOf<ArrayList<SharePlatform>>()

    /**
     * An empty list is ignored, so the current pages stay and no change is notified.
     */
    fun setData(data: List<ArrayList<SharePlatform>>) {
        if (data.isNotEmpty()) {
            groups.clear()
            groups.addAll(data)
            notifyDataSetChanged()
        }
    }

    override fun getCount(): Int {
        return groups.size
    }

    override fun isViewFromObject(view: View, any: Any): Boolean {
        // The key returned by instantiateItem is the holder, not the view, so the holder's
        // itemView is compared here.
        return view == (any as ShareViewHolder).itemView
    }

    /**
     * A new page view is inflated on each call and is never reused. It is added to the container
     * before the holder is returned as the key.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = View.inflate(context, R.layout.item_share_view, null)
        val holder = ShareViewHolder(view, click)
        holder.bind(groups[position])
        container.addView(view)
        return holder
    }

    override fun destroyItem(container: ViewGroup, position: Int, any: Any) {
        // Uses the holder key to find the view to detach.
        container.removeView((any as ShareViewHolder).itemView)
    }

    /**
     * Holds the four slot frames with their icon and title views for one page.
     */
    private class ShareViewHolder(
        val itemView: View,
        val click: (platform: SharePlatform) -> Unit
    ) {

        private val shareFrame0 = itemView.findViewById<FrameLayout>(R.id.share0)
        private val shareFrame1 = itemView.findViewById<FrameLayout>(R.id.share1)
        private val shareFrame2 = itemView.findViewById<FrameLayout>(R.id.share2)
        private val shareFrame3 = itemView.findViewById<FrameLayout>(R.id.share3)

        private val iconView0 = itemView.findViewById<ImageView>(R.id.icon0)
        private val iconView1 = itemView.findViewById<ImageView>(R.id.icon1)
        private val iconView2 = itemView.findViewById<ImageView>(R.id.icon2)
        private val iconView3 = itemView.findViewById<ImageView>(R.id.icon3)

        private val titleView0 = itemView.findViewById<TextView>(R.id.title0)
        private val titleView1 = itemView.findViewById<TextView>(R.id.title1)
        private val titleView2 = itemView.findViewById<TextView>(R.id.title2)
        private val titleView3 = itemView.findViewById<TextView>(R.id.title3)

        private fun hideShareFrames() {
            // INVISIBLE keeps each slot's layout space, so shown slots stay in their positions
            // when a page has fewer platforms.
            shareFrame0.visibility = View.INVISIBLE
            shareFrame1.visibility = View.INVISIBLE
            shareFrame2.visibility = View.INVISIBLE
            shareFrame3.visibility = View.INVISIBLE
        }

        fun bind(data: ArrayList<SharePlatform>) {
            hideShareFrames()
            // Each slot is shown only when the list reaches its index. For example, a size of 3
            // shows slots 0 to 2 and leaves slot 3 hidden. Entries past index 3 are not displayed.
            data.size.let {
                if (it > 0) {
                    shareFrame0.visibility = View.VISIBLE
                    data[0].let { item ->
                        iconView0.setImageResource(item.icon)
                        titleView0.setText(item.title)
                        // The listener captures this item, so a tap reports the platform bound to
                        // this slot.
                        shareFrame0.setOnClickListener {
                            click.invoke(item)
                        }
                    }
                }
                if (it > 1) {
                    shareFrame1.visibility = View.VISIBLE
                    data[1].let { item ->
                        iconView1.setImageResource(item.icon)
                        titleView1.setText(item.title)
                        shareFrame1.setOnClickListener {
                            click.invoke(item)
                        }
                    }
                }
                if (it > 2) {
                    shareFrame2.visibility = View.VISIBLE
                    data[2].let { item ->
                        iconView2.setImageResource(item.icon)
                        titleView2.setText(item.title)
                        shareFrame2.setOnClickListener {
                            click.invoke(item)
                        }
                    }
                }
                if (it > 3) {
                    shareFrame3.visibility = View.VISIBLE
                    data[3].let { item ->
                        iconView3.setImageResource(item.icon)
                        titleView3.setText(item.title)
                        shareFrame3.setOnClickListener {
                            click.invoke(item)
                        }
                    }
                }
            }
        }
    }
}
