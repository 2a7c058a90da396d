/*
 * Shows a list row holding a banner of BannerItem entries. Each bind builds a new BannerAdapter
 * from the current bannerItems and hands it to the banner view, which gets rounded corners.
 */
package com.kotlin.android.derivative.ui.family.binder

import android.content.res.Resources
import android.util.TypedValue
import com.kotlin.android.derivative.R
import com.kotlin.android.derivative.databinding.ItemDerivativeFamilyBannerBinding
import com.kotlin.android.derivative.ui.home.bean.BannerItem
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder
import com.kotlin.android.derivative.ui.home.binder.BannerAdapter

class FamilyBannerBinder(data: List<BannerItem>): MultiTypeBinder<ItemDerivativeFamilyBannerBinding>() {

    var bannerItems: List<BannerItem> = data

    override fun getLayoutRes(): Int = R.layout.item_derivative_family_banner

    override fun onBind(binding: ItemDerivativeFamilyBannerBinding, position: Int) {
        super.onBind(binding, position)

        val bannerAdapter = BannerAdapter(bannerItems)
        // The radius is 12 dip turned into pixels with the system display metrics, so at density
        // 2.0 it becomes 24 px.
        binding.banner.setRoundCorners(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12f, Resources.getSystem().displayMetrics))
            .setAdapter(bannerAdapter)
    }

    /**
     * This ignores bannerItems, so any two FamilyBannerBinder instances report the same content.
     */
    override fun isContentSame(other: MultiTypeBinder<*>): Boolean {
        return other is FamilyBannerBinder
    }
}
