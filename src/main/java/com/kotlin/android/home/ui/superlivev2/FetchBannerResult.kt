package com.kotlin.android.home.ui.superlivev2

import com.kotlin.android.api.ApiResult
import com.kotlin.android.app.data.entity.common.RegionPublish

/**
 * Suspend helper to fetch Banner data and return ApiResult.
 */
internal suspend fun SuperLiveCommunityViewModel.fetchBannerResult(): ApiResult<RegionPublish> {
    // Passes back the repository's ApiResult as it is, with no validation applied here.
    return repositoryInstance.loadBanner()
}
