/*
 * Marks a movie as wanted: shows loading, runs the repository call on the IO context, and passes
 * only a successful result to the result handler.
 */
package com.kotlin.android.comment.component

import com.kotlin.android.api.base.checkResult

internal suspend fun DetailBaseViewModel.wantToSee(
    movieId: Long,
    flag: Long,
    extend: Any
) {
    praiseExtendModel.emitUIState(showLoading = true)
    val result = withIO {
        // the third repository parameter keeps its default value
        mRepo.wantToSeeExtend(
            movieId = movieId,
            flag = flag,
            extend = extend
        )
    }
    result.checkResult(doSuccess = this::wantToSeeResultHandler)
}
