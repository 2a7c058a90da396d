/*
 * Declares the video router contract through which other modules start playing a video by its id.
 */
package com.kotlin.android.app.router.provider.video

import com.kotlin.android.router.annotation.RouteProvider
import com.kotlin.android.router.provider.IBaseProvider

@RouteProvider(
    path = "/video/provider"
)
interface IVideoProvider : IBaseProvider {

    fun playVideo(videoId: Long)
}
