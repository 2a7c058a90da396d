/*
 * Binds a list item holding an ad view: each bind styles the host FrameLayout with block, then
 * loads the ad with the constructor's id, count and width, and unbind destroys the view. Default
 * adWidth is screen width in dp minus 30, e.g. 1080 px at density 3 gives 360 − 30 = 330; default
 * block draws a white fill, a 1 dp grey stroke and 8 dp clipped corners.
 */
package com.kotlin.android.common.ad.binder

import android.content.res.Resources
import android.util.TypedValue
import android.widget.FrameLayout
import com.kotlin.android.common.ad.R
import com.kotlin.android.common.ad.databinding.ItemDetailBinderAdBinding
import com.kotlin.android.ktx.ext.core.setShapeBackground
import com.kotlin.android.ktx.ext.clipRoundCorner
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder

/**
 * 通用广告Binder
 *
 */
class AdCommonBinder(
    val adId: String,
    val adCount: Int = 4,
    val adWidth: Float = Resources.getSystem().displayMetrics.run { widthPixels / density } - 30,
    val block: (FrameLayout) -> Unit = { frameLayout ->
        frameLayout.setShapeBackground(
            colorRes = R.color.color_ffffff,
            strokeColorRes = R.color.color_e9e9e9,
            strokeWidth = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 1f, Resources.getSystem().displayMetrics
            ).toInt(),
            cornerRadius = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 8f, Resources.getSystem().displayMetrics
            )
        )
        frameLayout.clipRoundCorner(
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 8f, Resources.getSystem().displayMetrics
            )
        )
    }
) : MultiTypeBinder<ItemDetailBinderAdBinding>() {

    override fun onBind(binding: ItemDetailBinderAdBinding, position: Int) {
        super.onBind(binding, position)
        binding.adView.run {
            // Runs on every bind, so a recycled view is restyled before its next load starts.
            block(this)
            // Both a render failure and a dismissed ad end in removeSelf on the ad view.
            load(
                context = context,
                adCount = adCount,
                adId = adId,
                adWidth = adWidth,
                onAdViewRenderFail = { removeSelf() },
                onAdDismiss = { removeSelf() }
            )
        }
    }

    override fun onUnbind(binding: ItemDetailBinderAdBinding?) {
        super.onUnbind(binding)
        // The binding parameter is nullable, so destroy is skipped when none is passed.
        binding?.adView?.destroy()
    }

    override fun getLayoutRes(): Int = R.layout.item_detail_binder_ad

    // Any other AdCommonBinder counts as the same content; adId, adCount and adWidth are not
    // compared.
    override fun isContentSame(other: MultiTypeBinder<*>): Boolean = other is AdCommonBinder

}
