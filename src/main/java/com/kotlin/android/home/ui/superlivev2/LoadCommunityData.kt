/*
 * Starts the banner, function-ball, trailer and recommend fetches at once and waits for all four,
 * so the total wait is about that of the slowest. Inside coroutineScope, a failure in any fetch
 * cancels the others and is thrown to the caller.
 */
package com.kotlin.android.home.ui.superlivev2

import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView

import com.kotlin.android.player.dataprovider.MTimeDataProvider

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

internal suspend fun SuperLiveCommunityViewModel.loadCommunityData(
    lifecycle: Lifecycle,
    recyclerView: RecyclerView,
    provider: MTimeDataProvider
): SuperLiveCommunityViewModel.CommunityLoadResult = coroutineScope {
    val banner = async {
        fetchBannerSection()
    }
    val functionBall = async {
        fetchFunctionBallSection()
    }
    val trailers = async {
        fetchTrailerSection(lifecycle, recyclerView, provider)
    }
    val recommend = async {
        this@loadCommunityData.fetchRcmdSection()
    }
    // The awaits run in a fixed order, but every fetch is already running, so waiting on the
    // banner first does not delay the other three.
    SuperLiveCommunityViewModel.CommunityLoadResult(
        banner = banner.await(),
        functionBall = functionBall.await(),
        trailer = trailers.await(),
        rcmd = recommend.await()
    )
}
