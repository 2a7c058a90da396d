package com.kotlin.android.home.ui.superlivev2

import com.kotlin.android.api.ApiResult
import com.kotlin.android.app.data.entity.home.HomeRcmdContentList

/**
 * Suspend helper to fetch Rcmd data and return ApiResult.
 */
internal suspend fun SuperLiveCommunityViewModel.fetchRcmdResult(): ApiResult<HomeRcmdContentList> {
    // Reads pageStamp and pageSize from listUiModel when called, so the page requested follows the
    // current list state.
    return repositoryInstance.loadRcmdData(
        listUiModel.pageStamp,
        listUiModel.pageSize
    )
}
