/*
 * Function object that forwards a detached banner section's binding to
 * SuperIpFragment.onBannerSectionDetached.
 */
package com.kotlin.android.home.ui.superip

import com.kotlin.android.home.databinding.ItemSuperIpBannerSectionBinding

internal class BannerDetachRef(private val fragment: SuperIpFragment) : (ItemSuperIpBannerSectionBinding) -> Unit {
    override fun invoke(binding: ItemSuperIpBannerSectionBinding) {
        fragment.onBannerSectionDetached(binding)
    }
}
