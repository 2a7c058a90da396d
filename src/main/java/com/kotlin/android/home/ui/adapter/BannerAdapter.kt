/*
 * Binds each banner item into its row view: the item's image is loaded at a fixed 330×134 dp size,
 * converted to pixels with the system display metrics, and the row root gets a debounced click.
 * The click opens the item's app link when one is present and then records a "banner_click"
 * analytics event that carries the item's position.
 */
package com.kotlin.android.home.ui.adapter

import android.content.res.Resources
import android.util.TypedValue
import com.kotlin.android.app.router.ext.openAppLink
import com.kotlin.android.home.databinding.BannerItemBinding
import com.kotlin.android.home.ui.bean.BannerItem
import com.kotlin.android.image.coil.ext.loadImage
import com.kotlin.android.ktx.ext.click.setOnDebouncedClick
import com.kotlin.android.statistics.sensors.SensorsManager
import com.kotlin.android.widget.adapter.bindingadapter.BindingAdapter
import org.json.JSONObject

class BannerAdapter(bannerItems : List<BannerItem>) : BindingAdapter<BannerItem, BannerItemBinding>(bannerItems) {

    override fun onBinding(binding: BannerItemBinding?, data: BannerItem, position: Int) {
        binding?.run {

            // At density 3.0 the requested size is 990×402 px; it follows the system metrics
            // rather than any per-context configuration.
            mHomeBannerItemImgIv.loadImage(
                source = data.img,
                width = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    330f,
                    Resources.getSystem().displayMetrics
                ).toInt(),
                height = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    134f,
                    Resources.getSystem().displayMetrics
                ).toInt(),
            )


            root.run {
                setOnDebouncedClick {
                    data.applinkData?.let {
                        openAppLink(context ,it )
                    }

                    // The event is sent on every click, even when applinkData is null; contentRank
                    // is the position passed to this binding call.
                    SensorsManager.track("banner_click", JSONObject().apply {
                        put("contentRank", position)
                    })
                }
            }
        }
    }

}
