package com.kotlin.android.home.ui.superlivev2

import com.kotlin.android.app.data.entity.common.RegionPublish

/**
 * Function reference to the banner validation of [SuperLiveSectionValidator].
 */
internal class FetchBannerValidRef(
    private val validator: SuperLiveSectionValidator
) : (RegionPublish) -> Boolean {
    /**
     * Delegates with no extra checks; any change to what counts as a valid banner belongs in the
     * validator.
     */
    override fun invoke(value: RegionPublish): Boolean {
        return validator.isBannerValid(value)
    }
}
