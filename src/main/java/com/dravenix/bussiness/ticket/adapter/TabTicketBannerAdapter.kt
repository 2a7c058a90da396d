/*
 * Binds each ticket banner item to its row. The image loads at a fixed pixel size, and a tap opens
 * the item's app link. Both sizes are worked out once for each adapter.
 */
package com.dravenix.bussiness.ticket.adapter

import android.content.Context
import android.content.res.Resources
import android.util.TypedValue
import com.kotlin.android.app.router.ext.openAppLink
import com.kotlin.android.image.coil.ext.loadImage
import com.kotlin.android.ktx.ext.click.click
import com.kotlin.android.widget.adapter.bindingadapter.BindingAdapter
import com.dravenix.bussiness.ticket.bean.TicketBannerItem
import com.dravenix.databinding.ItemTicketBannerBinding

/**
 * @description 购票页面-Banner Adapter
 *
 */
class TabTicketBannerAdapter(
    private val context: Context,
    bannerItems: MutableList<TicketBannerItem>
) : BindingAdapter<TicketBannerItem,ItemTicketBannerBinding>(bannerItems) {

    // banner和宽度高度
    private val bannerWidth =  TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 330F,
        Resources.getSystem().displayMetrics).toInt()
    /**
     * Uses the system display metrics, so with density 3.0 the 105dp height gives 315px and the
     * 330dp width gives 990px, and toInt drops any fraction.
     */
    private val bannerHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 105F,
        Resources.getSystem().displayMetrics).toInt()


    override fun onBinding(binding: ItemTicketBannerBinding?, item: TicketBannerItem, position: Int) {
        // A null binding is skipped, and that row keeps whatever it last showed.
        binding?.apply {
            bannerIv.loadImage(
                source = item.appImage,
                width = bannerWidth,
                height = bannerHeight
            )

            // The listener is replaced on every bind, so a recycled row opens the link of the item
            // it now shows.
            root.click {
                context.openAppLink(item.appLink)
            }

        }
    }
}
