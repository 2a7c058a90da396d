/*
 * Callback that hands a banner section binding and its BannerItem2 list to
 * SuperIpFragment.bindBannerSection. It holds no state other than the fragment it was built with.
 */
package com.kotlin.android.home.ui.superip

import com.kotlin.android.home.databinding.ItemSuperIpBannerSectionBinding
import com.kotlin.android.home.ui.banner.BannerItem2

internal class BannerSectionBindRef(private val fragment: SuperIpFragment) : (
    ItemSuperIpBannerSectionBinding,
    List<BannerItem2>
) -> Unit {
    override fun invoke(
        binding: ItemSuperIpBannerSectionBinding,
        items: List<BannerItem2>
    ) {
        fragment.bindBannerSection(binding, items)
    }
}
