/*
 * Lets the player wait for a play address that arrives later. handleSourceData stores the video,
 * signals start and hands it to the callback. The result comes back later through
 * setVideoPlayUrlList or setVideoPlayUrlError and is written into the same stored object. A source
 * that is not an MTimeVideoData leaves the previously stored video in use.
 */
package com.kotlin.android.player.dataprovider

import android.os.Bundle
import com.kk.taurus.playerbase.entity.DataSource
import com.kk.taurus.playerbase.provider.IDataProvider
import com.kotlin.android.app.data.entity.video.VideoPlayList
import com.kotlin.android.player.bean.MTimeVideoData

/**
 * 播放器要播放 [MTimeVideoData] 时，先交给 [onLoadPlayUrl] 去请求播放地址；
 * 结果经 [setVideoPlayUrlList]（取最清晰的地址）或 [setVideoPlayUrlError] 交回播放器。
 */
class MTimeDataProvider(
    private val onLoadPlayUrl: (MTimeVideoData) -> Unit
) : IDataProvider {

    private var listener: IDataProvider.OnProviderListener? = null
    private var videoData = MTimeVideoData()

    override fun setOnProviderListener(listener: IDataProvider.OnProviderListener?) {
        this.listener = listener
    }

    override fun handleSourceData(sourceData: DataSource?) {
        (sourceData as? MTimeVideoData)?.let { videoData = it }
        listener?.onProviderDataStart()
        onLoadPlayUrl(videoData)
    }

    /**
     * 换一个视频（下次 [handleSourceData] 前）
     */
    fun updateSourceData(videoId: Long, videoSource: Long) {
        videoData = MTimeVideoData(videoId = videoId, videoSource = videoSource)
    }

    fun setVideoPlayUrlList(playList: VideoPlayList?) {
        // Entries with a null or empty url are dropped first, then the highest resolutionType
        // wins. A null or empty list gives null and is reported as an error. For example, with
        // types 1, 3 and 2 where type 3 has no url, type 2 is chosen.
        val best = playList?.playUrlList
            ?.filter { !it.url.isNullOrEmpty() }
            ?.maxByOrNull { it.resolutionType }
        if (best == null) {
            setVideoPlayUrlError()
            return
        }
        videoData.playUrl = best.url.orEmpty()
        videoData.fileSize = best.fileSize
        // playUrl and the inherited data are separate properties, so data is set explicitly to the
        // chosen address before success is reported.
        videoData.data = videoData.playUrl
        listener?.onProviderDataSuccess(videoData)
    }

    fun setVideoPlayUrlError() {
        listener?.onProviderError(ERROR_NO_PLAY_URL, null)
    }

    override fun cancel() {
    }

    override fun destroy() {
        listener = null
    }

    companion object {
        const val ERROR_NO_PLAY_URL = -1
    }
}
