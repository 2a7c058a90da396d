/*
 * Binds banner items into a binding-based list adapter, where each row loads its image at 330×134
 * dp converted to pixels with the system display metrics. A debounced click on the row opens the
 * item's app link.
 */
package com.kotlin.android.derivative.ui.family.binder

import android.content.res.Resources
import android.util.TypedValue
import com.kotlin.android.app.router.ext.openAppLink
import com.kotlin.android.derivative.databinding.ItemHomeBannerBinding
import com.kotlin.android.derivative.ui.home.bean.BannerItem
import com.kotlin.android.image.coil.ext.loadImage
import com.kotlin.android.ktx.ext.click.clickDelay
import com.kotlin.android.widget.adapter.bindingadapter.BindingAdapter

class BannerAdapter(bannerItems: MutableList<BannerItem>) :
    BindingAdapter<BannerItem, ItemHomeBannerBinding>(bannerItems) {

    override fun onBinding(binding: ItemHomeBannerBinding?, item: BannerItem, position: Int) {
        // With a null binding nothing is bound, so the row keeps its old image and click handler.
        binding?.apply {
            mHomeBannerItemImgIv.loadImage(
                item.img,
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    330f,
                    Resources.getSystem().displayMetrics
                ).toInt(),
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    134f,
                    Resources.getSystem().displayMetrics
                ).toInt()
            )
            // The link is read when the click happens, not at bind time; an item without
            // applinkData gives a click that does nothing.
            root.clickDelay { view ->
                item.applinkData?.let {
                    view.context.openAppLink(it)
                }
            }
        }
    }
}
