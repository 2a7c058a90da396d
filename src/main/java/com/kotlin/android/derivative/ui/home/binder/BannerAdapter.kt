/*
 * Binds each banner item to an image view and makes the item's root view clickable. A click opens
 * the item's app link when there is one, and then records an analytics event that carries the
 * item's position.
 */
package com.kotlin.android.derivative.ui.home.binder

import android.content.res.Resources
import android.util.TypedValue
import com.kotlin.android.app.router.ext.openAppLink
import com.kotlin.android.derivative.databinding.ItemDerivativeBannerItemBinding
import com.kotlin.android.derivative.ui.home.bean.BannerItem
import com.kotlin.android.image.coil.ext.loadImage
import com.kotlin.android.ktx.ext.click.click
import com.kotlin.android.statistics.sensors.SensorsManager
import com.kotlin.android.widget.adapter.bindingadapter.BindingAdapter
import org.json.JSONObject

class BannerAdapter(
    bannerItems: List<BannerItem>
) : BindingAdapter<BannerItem, ItemDerivativeBannerItemBinding>(bannerItems) {

    override fun onBinding(binding: ItemDerivativeBannerItemBinding?, item: BannerItem, position: Int) {
        binding?.run {
            // The requested size of 330 by 134 dp is turned into pixels with the system display
            // metrics, so it scales with the device's density.
            mHomeBannerItemImgIv.loadImage(
                source = item.img,
                width = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 330f, Resources.getSystem().displayMetrics).toInt(),
                height = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 134f, Resources.getSystem().displayMetrics).toInt()
            )
            root.click {
                // When the item has no app link, nothing is opened, but the click is still tracked
                // below.
                item.applinkData?.let { data -> context.openAppLink(data) }
                SensorsManager.track("collectbanner_click", JSONObject().apply {
                    // position is the value passed to onBinding, captured when this item was
                    // bound.
                    put("contentRank", position)
                })
            }

        }
    }

}
