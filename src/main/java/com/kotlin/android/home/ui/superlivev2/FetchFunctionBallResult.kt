package com.kotlin.android.home.ui.superlivev2

import com.kotlin.android.api.ApiResult
import com.kotlin.android.app.data.entity.home.FunctionBalls

/**
 * Suspend helper to fetch FunctionBalls data and return ApiResult.
 */
internal suspend fun SuperLiveCommunityViewModel.fetchFunctionBallResult(): ApiResult<FunctionBalls> {
    // Passes back the repository's ApiResult as it is, with no validation applied here.
    return repositoryInstance.loadFunctionBalls()
}
