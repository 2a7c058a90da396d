/*
 * Shows at most four icon entries in one row, each given an equal share of the screen width. The
 * width is worked out once when the adapter is built, from the item list, and getItemCount applies
 * the same cap of four. Tapping an entry opens its h5Url link when one exists. It always sends a
 * click event with the entry's name, link and position.
 */
package com.kotlin.android.home.ui.recommend.adapter

import android.content.res.Resources
import android.util.TypedValue
import com.kotlin.android.app.data.entity.common.IconItem
import com.kotlin.android.app.router.ext.openAppLink
import com.kotlin.android.home.databinding.ItemHomeRecommendBallItemBinding
import com.kotlin.android.ktx.ext.click.onClick
import com.kotlin.android.statistics.sensors.SensorsManager
import com.kotlin.android.widget.adapter.bindingadapter.BindingAdapter
import org.json.JSONObject
import kotlin.math.min

/**
 * 功能球适配器
 *
 */
internal class RecommendBallAdapter(items: List<IconItem>) :
    BindingAdapter<IconItem, ItemHomeRecommendBallItemBinding>(items) {

    /**
     * 一行4个
     */
    private val itemWidth: Int = run {
        // Uses the full screen width from the system display metrics, not the parent view's width.
        val width = Resources.getSystem().displayMetrics.widthPixels
        // Converts 8dp to pixels and subtracts it once for each side. For example, a 1080 px
        // screen at density 3 gives (1080 - 48) / 4 = 258 px with four or more items, and 516 px
        // with two items.
        val padding = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            8f,
            Resources.getSystem().displayMetrics
        ).toInt()
        (width - padding * 2) / min(items.size, 4)
    }

    override fun getItemCount(): Int =
        super.getItemCount().let {
            // Items past the fourth are never bound, which matches the divisor used for itemWidth.
            if (it > 4) 4 else it
        }


    override fun onBinding(binding: ItemHomeRecommendBallItemBinding?, item: IconItem, position: Int) {
        binding?.root?.let { view ->
            view.layoutParams.apply {
                width = itemWidth
                // Assigning layoutParams back, not only changing the field, makes the view request
                // a new layout with the new width.
                view.layoutParams = this
            }

            view.onClick {
                // An entry with no link does not navigate, but its click is still tracked below.
                item.h5Url?.let { jumpUrl ->
                    view.context.openAppLink(jumpUrl)
                }

                val properties = JSONObject().apply {
                    put("title", item.name)
                    put("targetPage", item.h5Url)
                    // The rank is the zero-based adapter position.
                    put("contentRank", position)
                }

                SensorsManager.track("Functionball_click", properties);
            }
        }
    }
}
