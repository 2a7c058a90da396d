package com.kotlin.android.comment.component

import com.kotlin.android.api.base.checkResult

internal suspend fun DetailBaseViewModel<*, *>.wantToSee(
    movieId: Long,
    flag: Long,
    extend: Any?
) {
    // Loading state is emitted before the IO call, so the UI shows progress while the request
    // runs.
    getPraiseExtendModel(this).emitUIState(loadingState = true)
    val result = withIO {
        // the third repository parameter keeps its default value
        getRepo().wantToSee(
            movieId = movieId,
            flag = flag,
            extend = extend
        )
    }
    result.checkResult(block = this::wantToSeeResultHandler)
}
