package com.kotlin.android.app.router.liveevent.event

import com.jeremyliao.liveeventbus.core.LiveEvent

/**
 * 直播详情中被点选或接着播放的视频
 */
data class LiveDetailVideoPlayState(var videoId: Long = 0) : LiveEvent
