package com.kotlin.android.player.bean

import com.kk.taurus.playerbase.entity.DataSource

/**
 * 待播放的视频：[videoId]、[videoSource]（视频来源类型）；播放地址由
 * [com.kotlin.android.player.dataprovider.MTimeDataProvider] 取得后写入 [playUrl]
 */
class MTimeVideoData(
    var playUrl: String = "",
    var videoId: Long = 0,
    var videoSource: Long = 0,
    var fileSize: Long = 0
) : DataSource(playUrl)
