/*
 * Binds a recommendation card sized for one column of a two-column layout, loading a single ad
 * with a fixed id, removing the view on render failure or dismissal and destroying it on unbind.
 */
package com.kotlin.android.common.ad.binder

import android.content.res.Resources
import android.util.TypedValue
import com.kotlin.android.common.ad.R
import com.kotlin.android.common.ad.databinding.ItemHomeRecommendAdBinding
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder

/**
 * 推荐卡片间广告Binder
 *
 */
internal class AdRecommendBinder : MultiTypeBinder<ItemHomeRecommendAdBinding>() {

    override fun onBind(binding: ItemHomeRecommendAdBinding, position: Int) {
        super.onBind(binding, position)
        binding.adView.run {
            // Screen width minus three 15 dp gaps, halved, then converted to dp; the pixel math is
            // Int, so halving truncates. E.g. 1080 px at density 3: 15 dp = 45 px, 1080 − 135 =
            // 945, 945 / 2 = 472, 472 / 3 ≈ 157.3 dp.
            val adWidth = (Resources.getSystem().displayMetrics.widthPixels -
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 15f, Resources.getSystem().displayMetrics
                    ).toInt() * 3) / 2 / Resources.getSystem().displayMetrics.density
            // Height is width × 16 / 9, a portrait card: 157.3 dp wide gives about 279.7 dp tall.
            load(
                context = context,
                adCount = 1,
                adId = "107237",
                adWidth = adWidth,
                adHeight = 16 * adWidth / 9,
                onAdViewRenderFail = { removeSelf() },
                onAdDismiss = { removeSelf() }
            )
        }
    }

    override fun onUnbind(binding: ItemHomeRecommendAdBinding?) {
        super.onUnbind(binding)
        binding?.adView?.destroy()
    }

    override fun getLayoutRes(): Int = R.layout.item_home_recommend_ad

    override fun isContentSame(other: MultiTypeBinder<*>): Boolean = other is AdRecommendBinder

}
