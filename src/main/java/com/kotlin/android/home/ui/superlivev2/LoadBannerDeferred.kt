package com.kotlin.android.home.ui.superlivev2

import com.kotlin.android.widget.adapter.multitype.adapter.binder.ItemBinder

/**
 * Suspend helper that loads the banner section.
 */
internal suspend fun SuperLiveCommunityViewModel.loadBannerDeferred(): ItemBinder<*>? {
    // Only forwards to fetchBannerSection, so a null result always comes from there.
    return fetchBannerSection()
}
