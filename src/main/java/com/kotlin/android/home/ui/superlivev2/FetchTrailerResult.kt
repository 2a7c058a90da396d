package com.kotlin.android.home.ui.superlivev2

import com.kotlin.android.api.ApiResult
import com.kotlin.android.app.data.entity.home.RcmdTrailerList

/**
 * Suspend helper to fetch Trailer data and return ApiResult.
 */
internal suspend fun SuperLiveCommunityViewModel.fetchTrailerResult(): ApiResult<RcmdTrailerList> {
    // Unlike the Rcmd fetch, this ignores listUiModel paging and always passes no page stamp and a
    // size of 20.
    return repositoryInstance.loadTrailers(
        nextStamp = null,
        pageSize = 20L
    )
}
